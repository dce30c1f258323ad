package com.branevan.game.business.ad

import android.app.Activity
import com.yao.guang.ext.SimpleAdListenerExt
import unnamed.AdContainer
import unnamed.AdErrorInfo
import unnamed.AdRewardInfo
import unnamed.AdSlot
import unnamed.FeedAdLoader

/**
 * 一个预加载的广告：加载完成时把ecpm交给[callback]（只报一次），之后的事件转给展示它的监听
 */
internal class PreloadedAd(
    activity: Activity?, position: String, container: AdContainer?, private var callback: AdEcpmCallback?
) : SimpleAdListenerExt() {
    val worker = FeedAdLoader(activity, AdSlot(position), container, this)
    var listener: SimpleAdListenerExt? = null
    private var loadedListener: SimpleAdListenerExt? = null
    private var loaded = false
    private var used = false

    /** 已加载、还没展示过 */
    val isReady get() = loaded && !used

    private fun report(ecpm: Int?) {
        val cb = callback ?: return
        callback = null
        cb.onAdEcpm(ecpm)
    }

    override fun onAdLoaded() {
        loaded = true
        report(worker.adInfo?.ecpm?.toInt())
        val l = listener
        if (l != null && l !== loadedListener) {
            loadedListener = l
            l.onAdLoaded()
        }
    }

    override fun onAdFailed(msg: String?) {
        used = true
        report(null)
        listener?.onAdFailed(msg)
    }

    override fun onAdShowed() {
        used = true
        listener?.onAdShowed()
    }

    override fun onAdShowFailed() {
        used = true
        listener?.onAdShowFailed()
    }

    override fun onAdShowFailed(errorInfo: AdErrorInfo?) {
        used = true
        listener?.onAdShowFailed(errorInfo)
    }

    override fun onAdClicked() { listener?.onAdClicked() }
    override fun onAdClosed() { listener?.onAdClosed() }
    override fun onVideoFinish() { listener?.onVideoFinish() }
    override fun onRewardFinish() { listener?.onRewardFinish() }
    override fun onSkippedVideo() { listener?.onSkippedVideo() }
    override fun onStimulateSuccess() { listener?.onStimulateSuccess() }
    override fun onStimulateFail(errorInfo: AdErrorInfo?) { listener?.onStimulateFail(errorInfo) }
    override fun onAdExtraReward(info: AdRewardInfo?) { listener?.onAdExtraReward(info) }

    companion object {
        /**
         * 缓存里有已加载未展示的广告时直接报它的ecpm并交给已加的监听，否则加载一个新的
         */
        fun load(
            ads: MutableMap<String, PreloadedAd>, position: String, activity: Activity?,
            container: AdContainer?, callback: AdEcpmCallback?
        ) {
            val cached = ads[position]
            if (cached != null && cached.isReady) {
                callback?.onAdEcpm(cached.worker.adInfo?.ecpm?.toInt())
                cached.worker.start()
                return
            }
            val ad = PreloadedAd(activity, position, container, callback)
            ads[position] = ad
            ad.worker.load()
        }
    }
}
