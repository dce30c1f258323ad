/*
 * Shows a full-screen splash ad for one ad position and reports the outcome to a caller-supplied
 * AdCallback before finishing. The static show entry stores the callback and starts the activity
 * with the position in the intent. initView then either reuses a worker from SplashPreloader or
 * builds and loads a new FeedAdLoader. A single listener drives the flow: loading leads to
 * showing, showing reports ecpm, and close, failure or video end report back and then tear down
 * through closeSplash.
 */
package com.branevan.game.commongamenew.drama.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.ActivityBidSplashBinding
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.SplashPreloader
import com.branevan.relaxbaseui.base.BaseActivity
import com.yao.guang.ext.SimpleAdListenerExt
import unnamed.AdContainer
import unnamed.AdErrorInfo
import unnamed.AdRewardInfo
import unnamed.AdSlot
import unnamed.FeedAdLoader
import unnamed.StringDecoder

class BidSplashActivity : BaseActivity<ActivityBidSplashBinding>(R.layout.activity_bid_splash) {

    companion object {
        /**
         * Kept statically instead of in the intent, so each show call overwrites it and every
         * listener event reads the last one set.
         */
        var adCallback: AdLoader.AdCallback? = null

        fun show(context: Context, adPosition: String, adCallback: AdLoader.AdCallback? = null) {
            BidSplashActivity.adCallback = adCallback
            val intent = Intent(context, BidSplashActivity::class.java)
            // The key must match the one decoded in showSplash, or the position arrives there as
            // an empty string.
            intent.putExtra(StringDecoder.decode("NwEUKAUbFR0="), adPosition)
            context.startActivity(intent)
        }
    }

    private var mAdWorker: FeedAdLoader? = null

    override fun initView(savedInstanceState: Bundle?) {
        showSplash()
    }

    /**
     * Shared exit for every terminal listener event: it empties the container, releases whichever
     * worker showSplash chose, and finishes.
     */
    private fun closeSplash() {
        binding.adContainer.removeAllViews()
        mAdWorker?.release()
        finish()
    }

    private fun showSplash() {
        // A missing extra becomes an empty position, which is still passed on to SplashPreloader
        // or AdSlot.
        val adPosition = intent.getStringExtra(StringDecoder.decode("NwEUKAUbFR0=")) ?: ""
        val splashAdListenerExt = object : SimpleAdListenerExt() {

            // Stays null until onAdShowed reads the worker's adInfo; without adInfo, onShow
            // receives null.
            var ecpm: Int? = null
            var dupStatus: Boolean? = null

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                adCallback?.onSuccess()
                closeSplash()
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                adCallback?.onFail()
                closeSplash()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                mAdWorker?.show(this@BidSplashActivity)
            }

            override fun onAdShowFailed(errorInfo: AdErrorInfo?) {
                super.onAdShowFailed(errorInfo)
                adCallback?.onFail()
                closeSplash()
            }

            override fun onAdShowed() {
                super.onAdShowed()
                mAdWorker?.adInfo?.let { ecpm = it.ecpm.toInt() }
                mAdWorker?.adInfo?.isDuplicate?.let { dupStatus = it }
                adCallback?.onShow(ecpm)
            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                adCallback?.onFail()
                closeSplash()
            }

            override fun onAdExtraReward(rewardInfo: AdRewardInfo?) {}

            override fun onRewardFinish() {
                super.onRewardFinish()
            }

            // Skipping finishes the splash without calling adCallback.
            override fun onSkippedVideo() {
                super.onSkippedVideo()
                closeSplash()
            }

            override fun onStimulateFail(errorInfo: AdErrorInfo?) {}

            override fun onStimulateSuccess() {
                super.onStimulateSuccess()
            }

            override fun onVideoFinish() {
                super.onVideoFinish()
                adCallback?.onSuccess()
                closeSplash()
            }
        }
        // On the preloaded path, the existing worker is rebound to this activity's container and
        // given this listener before load runs. Otherwise a new container and FeedAdLoader are
        // built for the position. Either way mAdWorker is set, so closeSplash can release it.
        if (SplashPreloader.isLoaded(adPosition)) {
            mAdWorker = SplashPreloader.getAdWorker(adPosition)
            mAdWorker?.adContainer?.bind(binding.adContainer)
            SplashPreloader.addAdListener(adPosition, splashAdListenerExt)
            SplashPreloader.load(adPosition, this, binding.adContainer)
        } else {
            val adContainer = AdContainer()
            adContainer.bind(binding.adContainer)
            mAdWorker = FeedAdLoader(this, AdSlot(adPosition), adContainer)
            mAdWorker?.setAdListener(splashAdListenerExt)
            mAdWorker?.load()
        }
    }
}
