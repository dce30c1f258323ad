package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.view.ViewGroup
import com.branevan.game.base.util.LogUtil
import com.branevan.game.business.ad.AdEcpmCallback
import com.branevan.game.business.ad.PreloadAdManager
import com.branevan.game.commongamenew.drama.UserConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.StringDecoder

/**
 * 启动竞价广告加载类
 */
object LaunchBidAdLoader {

    private val TAG = StringDecoder.huren("BQcDABU+FRIcDys=")

    /**
     * 获取ecpm
     */
    suspend fun getAdEcpm(adPosition: String, activity: Activity?, viewGroup: ViewGroup?): Int? =
        suspendCoroutine { continuation ->
            LogUtil.logI(TAG, StringDecoder.huren("otLnpNb5k9H8j9OR2sfu0/7RgtD7") + adPosition)
            if (adPosition == StringDecoder.huren("dV5XcEk=")) {
                if (UserConfig.bAdBid) {
                    SplashPreloader.load(adPosition, activity, viewGroup, object : AdEcpmCallback {
                        override fun onAdEcpm(ecpm: Int?) {
                            LogUtil.logI(
                                TAG,
                                StringDecoder.huren("otfYpOD4") + adPosition + StringDecoder.huren("rszjpPvSks7Fj/e91PLD2fviAiIBH57Lwg==") + ecpm
                            )
                            try {
                                continuation.resume(ecpm)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                } else {
                    continuation.resume(null)
                }

            } else {
                PreloadAdManager.load(adPosition, activity, object : AdEcpmCallback {
                    override fun onAdEcpm(ecpm: Int?) {
                        LogUtil.logI(
                            TAG,
                            StringDecoder.huren("otfYpOD4") + adPosition + StringDecoder.huren("rszjpPvSks7Fj/e91PLD2fviAiIBH57Lwg==") + ecpm
                        )
                        try {
                            continuation.resume(ecpm)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        }


    private val appScope = CoroutineScope(Dispatchers.Main)
    suspend fun getHighAd(activity: Activity, viewGroup: ViewGroup): String? =
        suspendCoroutine { continuation ->
            appScope.launch(block = LaunchBidAdLoaderGetHighAdClosure2x1(continuation, activity, viewGroup))
        }
}
