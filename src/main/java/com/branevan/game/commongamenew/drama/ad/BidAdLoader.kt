package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.view.ViewGroup
import com.branevan.game.base.util.LogUtil
import com.branevan.game.business.ad.AdEcpmCallback
import com.branevan.game.business.ad.PreloadAdManager
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.yao.guang.adcore.global.AdSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object BidAdLoader {
    private val TAG = StringDecoder.huren("BQcDABU+FRIcDys=")
    private val appScope = CoroutineScope(Dispatchers.Main)

    private suspend fun getAdEcpm(adBean: AdBean, activity: Activity,viewGroup: ViewGroup?=null):Int? {
        return suspendCoroutine { cont ->
            LogUtil.logI(TAG, StringDecoder.huren("otLnpNb5k9H8j9OR2sfu0/7RgtD7") + adBean.positionId)
            if (adBean.adType == AdSourceType.REWARD_VIDEO.type
                || adBean.adType == AdSourceType.FULL_VIDEO.type
                || adBean.adType == AdSourceType.INTERACTION.type
            ) {
                PreloadAdManager.load(adBean.positionId, activity, object : AdEcpmCallback {
                    override fun onAdEcpm(ecpm: Int?) {
                        if (ecpm != null) {
                            LogUtil.logI(StringDecoder.huren("BQcDABU+FRIcDys="), StringDecoder.huren("otfYpOD4") + adBean.positionId + StringDecoder.huren("rszjpPvSks7Fj/e91PLD2fviAiIBH57Lwg==") + ecpm)
                        } else {
                            LogUtil.logI(StringDecoder.huren("BQcDABU+FRIcDys="), StringDecoder.huren("otfYpOD4") + adBean.positionId + StringDecoder.huren("rszjpPvSks7Fj/2A2s72"))
                        }
                        try {
                            cont.resume(ecpm)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } else if (adBean.adType == AdSourceType.SPLASH.type || adBean.adType == AdSourceType.FEED.type) {
                if (viewGroup==null){
                    LogUtil.logI(TAG, StringDecoder.huren("otfYpOD4") + adBean.positionId + StringDecoder.huren("rszjpPvSks7Fj/2A2s722fvigu/Il+PbnNLj1pvA"))
                    cont.resume(null)
                }else{
                    SplashPreloader.load(adBean.positionId, activity,viewGroup, object : AdEcpmCallback {
                        override fun onAdEcpm(ecpm: Int?) {
                            if (ecpm != null) {
                                LogUtil.logI(StringDecoder.huren("BQcDABU+FRIcDys="), StringDecoder.huren("otfYpOD4") + adBean.positionId + StringDecoder.huren("rszjpPvSks7Fj/e91PLD2fviAiIBH57Lwg==") + ecpm)
                            } else {
                                LogUtil.logI(StringDecoder.huren("BQcDABU+FRIcDys="), StringDecoder.huren("otfYpOD4") + adBean.positionId + StringDecoder.huren("rszjpPvSks7Fj/2A2s72"))
                            }
                            try {
                                cont.resume(ecpm)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        }
    }

    suspend fun getHighAd(
        adList: List<AdBean>,
        activity: Activity,
        viewGroup: ViewGroup? = null
    ): AdBean {
        return suspendCoroutine { cont ->
            appScope.launch {
                val ecpmMap = mutableMapOf<AdBean, Int>()
                // 创建 Deferred 并发请求每个广告的 ECPM
                val deferredList = mutableMapOf<AdBean,Deferred<Int?>>()
                adList.forEach { adBean ->
                    deferredList[adBean] = async {
                        getAdEcpm(adBean, activity,viewGroup)
                    }
                }
                // 等待所有广告的 ECPM 并填充到 Map 中
                deferredList.forEach { (adBean, deferred) ->
                    val ecpm = deferred.await()
                    if (ecpm != null) {
                        ecpmMap[adBean] = ecpm
                    }
                }
                // 遍历 Map，找到 ECPM 最高的广告
                var highestEcpm = 0
                var highAd = AdBean(AdSourceType.REWARD_VIDEO.type,"")
                for ((adBean, ecpm) in ecpmMap) {
                    if (ecpm >= highestEcpm) {
                        highestEcpm = ecpm
                        highAd = adBean
                    }
                }
                LogUtil.logI(StringDecoder.huren("BQcDABU+FRIcDys="), StringDecoder.huren("ocHzpcrFn930jNGh3cbf0vrRgNXZl8PMnfvT")+highAd.positionId)
                cont.resume(highAd)
            }

        }
    }

    /**
     * 默认广告配置
     */
    val defaultBidAdList:MutableList<AdBean> get() {
        val adList = mutableListOf<AdBean>()
        // 默认的激励视频广告
        adList.add(AdBean(AdSourceType.REWARD_VIDEO.type, StringDecoder.huren("dV5XcUc=")))
        // 全屏视频广告
        adList.add(AdBean(AdSourceType.FULL_VIDEO.type, StringDecoder.huren("dV5XcEA=")))
        // 互动插屏广告
        adList.add(AdBean(AdSourceType.INTERACTION.type, StringDecoder.huren("dV5XcEM=")))
        // 开屏广告
        adList.add(AdBean(AdSourceType.SPLASH.type, StringDecoder.huren("dV5XcEU=")))
        return adList
    }

    fun getLauncherBidAdList():MutableList<AdBean>{
        val adList = mutableListOf<AdBean>()
        // 默认的激励视频广告
        adList.add(AdBean(AdSourceType.REWARD_VIDEO.type, StringDecoder.huren("dV5XcEg=")))
        // 全屏视频广告
        adList.add(AdBean(AdSourceType.FULL_VIDEO.type, StringDecoder.huren("dV5XcEY=")))
        // 互动插屏广告
        adList.add(AdBean(AdSourceType.INTERACTION.type, StringDecoder.huren("dV5XcEc=")))
        // 开屏广告
        adList.add(AdBean(AdSourceType.SPLASH.type, StringDecoder.huren("dV5XcEk=")))
        return adList
    }

    fun getDefaultAdList(): MutableList<AdBean> {
        val adList = mutableListOf<AdBean>()
        // 默认广告
        adList.add(AdBean(AdSourceType.REWARD_VIDEO.type, StringDecoder.huren("dV5XcUc=")))
        return adList
    }

    /**
     * 新用户默认广告配置
     */
    val newUserDefaultAdList:MutableList<AdBean> get() {
        val adList = mutableListOf<AdBean>()
        // 默认的激励视频广告
        adList.add(AdBean(AdSourceType.REWARD_VIDEO.type, StringDecoder.huren("dV5Xc0M=")))
        // 全屏视频广告
        adList.add(AdBean(AdSourceType.FULL_VIDEO.type, StringDecoder.huren("dV5Xc0I=")))
        // 互动插屏广告
        adList.add(AdBean(AdSourceType.INTERACTION.type, StringDecoder.huren("dV5Xc0U=")))
        // 开屏广告
        adList.add(AdBean(AdSourceType.SPLASH.type, StringDecoder.huren("dV5XcEU=")))
        return adList
    }
}
