package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.branevan.game.base.util.LogUtil
import com.branevan.game.business.ad.PreloadAdManager
import com.branevan.game.business.config.CommonConfig
import com.branevan.game.commongamenew.drama.activity.BidSplashActivity
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.dialog.AdLoadingDialog
import com.branevan.game.commongamenew.drama.widget.AdTipsView
import com.yao.guang.adcore.global.AdSourceType
import com.yao.guang.ext.SimpleAdListenerExt
import java.util.concurrent.atomic.AtomicReference
import unnamed.AdContainer
import unnamed.AdErrorInfo
import unnamed.AdRewardInfo
import unnamed.AdSlot
import unnamed.FeedAdLoader
import unnamed.StringDecoder

object AdLoader {
    private val TAG = StringDecoder.decode("AxwGLBAzHj8XCz1UQA==")
    private var mAdLoadingDialog: AdLoadingDialog? = null
    private var mAdTipsView: AdTipsView? = null
    internal val videoLoadingList = mutableListOf<String>()
    internal val interactionLoadingList = mutableListOf<String>()
    internal val feedLoadingList = mutableListOf<String>()

    /**
     * 显示广告提示
     */
    internal fun showAdTips(position: String, context: Context) {
        if (mAdTipsView == null) {
            mAdTipsView = AdTipsView(context);
        }
        val spanned = HtmlCompat.fromHtml(
            StringDecoder.decode("r8nlpu35n930jMyF2t3V3+X/gs7eThwcFh55Ul0WPER6TEQHNzRIRUpIZ9m8zbaI0IvC15T4y09XDDZfRkQ="),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        mAdTipsView?.show(spanned, true)
    }

    /**
     * 隐藏广告提示
     */
    internal fun hideAdTips() {
        mAdTipsView?.hide();
    }

    /**
     * 显示加载中的弹窗
     */
    private fun showLoading(activity: Activity) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            mAdLoadingDialog = AdLoadingDialog(activity);
            mAdLoadingDialog?.show();
        }
    }

    /**
     * 隐藏加载中的弹窗
     */
    internal fun hideLoading() {
        mAdLoadingDialog?.dismiss();
    }

    fun loadAd(adBean: AdBean, activity: Activity, adCallback: AdCallback) {
        if (adBean.adType == AdSourceType.REWARD_VIDEO.type
        ) {
            // 激励广告
            loadVideoAd(activity, adBean.positionId, adCallback)
        } else if (adBean.adType == AdSourceType.FULL_VIDEO.type
        ) {
            loadVideoAd(activity, adBean.positionId, adCallback)
        } else if (adBean.adType == AdSourceType.INTERACTION.type
        ) {
            loadVideoAd(activity, adBean.positionId, adCallback)
        } else if (adBean.adType == AdSourceType.SPLASH.type ||
            adBean.adType == AdSourceType.FEED.type) {
            BidSplashActivity.show(activity, adBean.positionId, adCallback)
        }
    }

    fun loadFeedAd(activity: Activity, viewGroup: ViewGroup, position: String, adCallback: AdCallback? = null) {
        if (feedLoadingList.contains(position)) {
            return
        }
        feedLoadingList.add(position)
        val adContainer = AdContainer()
        adContainer.bind(viewGroup)

        val adWorker = FeedAdLoader(activity, AdSlot(position), adContainer)
        adWorker.setAdListener(object : SimpleAdListenerExt() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                feedLoadingList.remove(position)
                viewGroup.visibility = View.VISIBLE
                viewGroup.removeAllViews()
                adWorker?.show(activity)
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                feedLoadingList.remove(position)
                viewGroup.removeAllViews()
                viewGroup.visibility = View.GONE
                adCallback?.onFail()
            }

            override fun onAdShowFailed(errorInfo: AdErrorInfo?) {
                super.onAdShowFailed(errorInfo)
                viewGroup.visibility = View.GONE
            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                viewGroup.visibility = View.GONE
                adCallback?.onFail()
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdShowed() {
                super.onAdShowed()
            }

            override fun onRewardFinish() {
                super.onRewardFinish()
            }

            override fun onSkippedVideo() {
                super.onSkippedVideo()
            }

            override fun onStimulateSuccess() {
                super.onStimulateSuccess()
            }

            override fun onVideoFinish() {
                super.onVideoFinish()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                viewGroup.removeAllViews()
                viewGroup.visibility = View.GONE
                adWorker?.release()
            }

            override fun onAdExtraReward(info: AdRewardInfo?) {
            }

            override fun onStimulateFail(errorInfo: AdErrorInfo?) {
            }
        })
        adWorker.load()
        adWorker.start()
    }

    fun loadInteractionAd(
        activity: Activity,
        position: String,
        adCallback: AdCallback? = null
    ) {
        if (CommonConfig.isAdvertShield()) {
            adCallback?.onSuccess()
            return
        }
        if (interactionLoadingList.contains(position)) {
            return
        }
        interactionLoadingList.add(position)
        var adWorker: FeedAdLoader? = null
        val listener = object : SimpleAdListenerExt() {
            var ecpm: Int? = null
            var dupStatus: Boolean? = null

            override fun onAdLoaded() {
                super.onAdLoaded()
                LogUtil.logI(TAG, position + StringDecoder.decode("qNL9Lh8zHj8XCz1UVg=="))
                interactionLoadingList.remove(position)
                adWorker?.show(activity)
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                LogUtil.logI(TAG, position + StringDecoder.decode("qNL9Lh8zHjUZAzVUVg=="))
                adWorker?.release()
                interactionLoadingList.remove(position)
                adCallback?.onFail()
            }

            override fun onAdShowFailed(errorInfo: AdErrorInfo?) {
                super.onAdShowFailed(errorInfo)
                adWorker?.release()
                adCallback?.onFail()
                PreloadAdManager.removeAdListener(position)
            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                adWorker?.release()
                adCallback?.onFail()
                PreloadAdManager.removeAdListener(position)
            }

            override fun onAdShowed() {
                super.onAdShowed()
                adWorker?.adInfo?.ecpm?.toInt()?.let {
                    ecpm = it
                }
                adWorker?.adInfo?.isDuplicate?.let {
                    dupStatus = it
                }
                adCallback?.onShow(ecpm)
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onRewardFinish() {
                super.onRewardFinish()
            }

            override fun onSkippedVideo() {
                super.onSkippedVideo()
            }

            override fun onStimulateSuccess() {
                super.onStimulateSuccess()
            }

            override fun onVideoFinish() {
                super.onVideoFinish()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                adWorker?.release()
                adCallback?.onSuccess()
                adWorker?.release()
                PreloadAdManager.removeAdListener(position)
            }

            override fun onAdExtraReward(info: AdRewardInfo?) {
            }

            override fun onStimulateFail(errorInfo: AdErrorInfo?) {
            }
        }
        if (PreloadAdManager.isLoaded(position)) {
            adWorker = PreloadAdManager.getAdWorker(position)
            PreloadAdManager.addAdListener(position, listener)
            PreloadAdManager.load(position, activity)
        } else {
            adWorker = FeedAdLoader(activity, AdSlot(position), null, listener)
            adWorker?.load()
        }
        adWorker?.start()
    }

    fun loadVideoAd(activity: Activity, position: String, adCallback: AdCallback) {
        if (CommonConfig.isAdvertShield()) {
            adCallback.onSuccess()
            return
        }
        if (videoLoadingList.contains(position)) {
            return
        }
        videoLoadingList.add(position)
        // shared with the listener, which reads the worker once it is set below
        val adWorker = AtomicReference<FeedAdLoader?>()
        val listener = AdLoaderLoadVideoAdAdListenerClosure(position, activity, adWorker, adCallback)
        if (PreloadAdManager.isLoaded(position)) {
            adWorker.set(PreloadAdManager.getAdWorker(position))
            PreloadAdManager.addAdListener(position, listener)
            PreloadAdManager.load(position, activity)
        } else {
            adWorker.set(FeedAdLoader(activity, AdSlot(position), null, listener))
            adWorker.get()?.load()
            showLoading(activity)
        }
        adWorker.get()?.start()
    }

    interface AdCallback {

        fun onSuccess(ecpm: Int? = null)

        fun onFail()

        fun onShow(ecpm: Int? = null)
    }
}
