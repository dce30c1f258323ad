package com.branevan.game.business.ad

import android.app.Activity
import com.yao.guang.ext.SimpleAdListenerExt
import unnamed.FeedAdLoader

/**
 * 激励视频、全屏视频和插屏广告的预加载：按广告位缓存加载好的广告，展示时再挂上监听
 */
object PreloadAdManager {
    private val ads = HashMap<String, PreloadedAd>()

    fun isLoaded(position: String): Boolean = ads[position]?.isReady == true

    fun getAdWorker(position: String): FeedAdLoader? = ads[position]?.worker

    fun addAdListener(position: String, listener: SimpleAdListenerExt) {
        ads[position]?.listener = listener
    }

    fun removeAdListener(position: String) {
        ads[position]?.listener = null
    }

    /**
     * 预加载[position]的广告，[callback]收到它的ecpm（失败为null）
     */
    fun load(position: String, activity: Activity?, callback: AdEcpmCallback? = null) {
        PreloadedAd.load(ads, position, activity, null, callback)
    }
}
