package com.branevan.game.commongamenew.drama.ad

import android.app.Activity

import com.branevan.game.base.util.LogUtil
import com.branevan.game.business.ad.PreloadAdManager
import com.yao.guang.adcore.global.AdSourceType
import com.yao.guang.ext.SimpleAdListenerExt

import java.util.concurrent.atomic.AtomicReference

import unnamed.AdErrorInfo
import unnamed.AdRewardInfo
import unnamed.FeedAdLoader
import unnamed.StringDecoder

class AdLoaderLoadVideoAdAdListenerClosure(
    val position: String, val activity: Activity,
    val adWorker: AtomicReference<FeedAdLoader?>,
    val adCallback: AdLoader.AdCallback
) :SimpleAdListenerExt(){
    var type = 2
    var ecpm: Int? = null
    var dupStatus:Boolean? = null
    override fun onAdClicked() {
        super.onAdClicked()
        type = 1
    }

    override fun onAdClosed() {
        super.onAdClosed()
        LogUtil.logI(StringDecoder.decode("AxwGLBAzHj8XCz1UQA=="), "$position${StringDecoder.decode("qNL9Lh8zHjAUBSpUVg==")}")
        adWorker.get()?.release()
        AdLoader.hideAdTips()
        adCallback.onSuccess(ecpm)
        PreloadAdManager.removeAdListener(position)
    }

    override fun onAdExtraReward(rewardInfo: AdRewardInfo?) {
    }

    override fun onAdFailed(message: String?) {
        super.onAdFailed(message)
        LogUtil.logI(StringDecoder.decode("AxwGLBAzHj8XCz1UQA=="), "$position${StringDecoder.decode("qNL9Lh8zHjUZAzVUVg==")}")
        adWorker.get()?.release()
        AdLoader.videoLoadingList.remove(position)
        adCallback.onFail()
        AdLoader.hideLoading()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        LogUtil.logI(StringDecoder.decode("AxwGLBAzHj8XCz1UQA=="), "$position${StringDecoder.decode("qNL9Lh8zHj8XCz1UVg==")}")
        AdLoader.videoLoadingList.remove(position)
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        adWorker.get()?.show(activity)
    }

    override fun onAdShowFailed(errorInfo: AdErrorInfo?) {
        super.onAdShowFailed(errorInfo)
        LogUtil.logI(StringDecoder.decode("AxwGLBAzHj8XCz1UQA=="), "$position${StringDecoder.decode("qNL9Lh8zHiAQBS53UxM/UyM=")}")
        adWorker.get()?.release()

        adCallback.onFail()
        PreloadAdManager.removeAdListener(position)
    }

    override fun onAdShowed() {
        super.onAdShowed()
        LogUtil.logI(StringDecoder.decode("AxwGLBAzHj8XCz1UQA=="), "$position${StringDecoder.decode("qNL9Lh8zHiAQBS5UVg==")}")
        val adSourceType = adWorker.get()?.getAdInfo()?.sourceType
        if (adSourceType == AdSourceType.REWARD_VIDEO || adSourceType == AdSourceType.FULL_VIDEO) {
            AdLoader.showAdTips(position, activity)
        }
        adWorker.get()?.getAdInfo()?.let { ecpm = it.ecpm.toInt() }
        adWorker.get()?.getAdInfo()?.isDuplicate?.let { dupStatus = it }

        AdLoader.hideLoading()
        adCallback?.onShow(ecpm)
    }

    override fun onRewardFinish() {
        super.onRewardFinish()
        LogUtil.logI(StringDecoder.decode("AxwGLBAzHj8XCz1UQA=="), "$position${StringDecoder.decode("qNL9Lh8gHwQZGD13WxQ6RS8=")}")
    }

    override fun onSkippedVideo() {
        super.onSkippedVideo()
        LogUtil.logI(StringDecoder.decode("AxwGLBAzHj8XCz1UQA=="), "$position${StringDecoder.decode("qNL9Lh8hERoIGjxVZBM3Uyg=")}")
    }

    override fun onStimulateFail(errorInfo: AdErrorInfo?) {
        LogUtil.logI(StringDecoder.decode("AxwGLBAzHj8XCz1UQA=="), "$position${StringDecoder.decode("qNL9Lh8hDhoVHzVQRh8VVy4C")}")
    }

    override fun onStimulateSuccess() {
        super.onStimulateSuccess()
        LogUtil.logI(StringDecoder.decode("AxwGLBAzHj8XCz1UQA=="), "$position${StringDecoder.decode("qNL9Lh8hDhoVHzVQRh8AQyQNAjIC")}")
    }

    override fun onVideoFinish() {
        super.onVideoFinish()
        LogUtil.logI(StringDecoder.decode("AxwGLBAzHj8XCz1UQA=="), "$position${StringDecoder.decode("qNL9Lh8kExcdBR9YXBMgXg==")}")
    }

    override fun onAdShowFailed() {
        super.onAdShowFailed()
        LogUtil.logI(StringDecoder.decode("AxwGLBAzHj8XCz1UQA=="), "$position${StringDecoder.decode("qNL9Lh8zHiAQBS53UxM/UyM=")}")
        adWorker.get()?.release()
        adCallback.onFail()
        AdLoader.hideLoading()
        PreloadAdManager.removeAdListener(position)
    }

}
