package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.view.ViewGroup
import com.branevan.game.business.ad.AdEcpmCallback
import com.branevan.game.business.ad.PreloadedAd
import com.yao.guang.ext.SimpleAdListenerExt
import unnamed.AdContainer
import unnamed.FeedAdLoader

/**
 * 开屏/信息流广告的预加载：广告加载进[ViewGroup]，竞价时报ecpm，BidSplashActivity展示时换到自己的容器
 */
object SplashPreloader {
    /**
     * One entry per position, held by this object for the whole process and passed to
     * PreloadedAd.load.
     */
    private val ads = HashMap<String, PreloadedAd>()

    /**
     * False when the position was never loaded.
     */
    fun isLoaded(position: String): Boolean = ads[position]?.isReady == true

    fun getAdWorker(position: String): FeedAdLoader? = ads[position]?.worker

    fun addAdListener(position: String, listener: SimpleAdListenerExt) {
        // Does nothing if no ad was loaded for the position.
        ads[position]?.listener = listener
    }

    fun load(position: String, activity: Activity?, viewGroup: ViewGroup?, callback: AdEcpmCallback? = null) {
        val adContainer = AdContainer()
        // A null viewGroup leaves the container unbound.
        viewGroup?.let { adContainer.bind(it) }
        PreloadedAd.load(ads, position, activity, adContainer, callback)
    }
}
