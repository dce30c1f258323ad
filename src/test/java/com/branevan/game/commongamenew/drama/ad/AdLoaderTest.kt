package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import com.branevan.game.commongamenew.drama.activity.BidSplashActivity
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.follow
import com.branevan.game.commongamenew.idleFrames
import com.yao.guang.adcore.global.AdSourceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J18: the app's ad layer on the ad SDK stand-in. Every ad position of the app is hidden, so the SDK knows no slot
 * and every load fails: each flow has to end in its failure callback.
 */
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    /**
     * A fresh Activity is built for each test instance.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private class Recording : AdLoader.AdCallback {
        val events = mutableListOf<String>()
        override fun onSuccess(ecpm: Int?) { events += "success" }
        override fun onFail() { events += "fail" }
        override fun onShow(ecpm: Int?) { events += "show" }
    }

    /** A reward video fails in place; a splash ad goes through BidSplashActivity, which reports the failure and closes. */
    @Test
    fun loadsFailAndReportFail() {
        val video = Recording()
        AdLoader.loadAd(AdBean(AdSourceType.REWARD_VIDEO.type, AdPositions.DRAMA_BID_VIDEO_AD), activity, video)
        idleFrames { video.events.isNotEmpty() }
        // Only the failure callback is heard: there is no show and no success.
        assertEquals(listOf("fail"), video.events)

        val splash = Recording()
        // A splash load starts BidSplashActivity instead of showing in place, so it is followed
        // there.
        val splashActivity = follow(activity, BidSplashActivity::class.java) {
            AdLoader.loadAd(AdBean(AdSourceType.SPLASH.type, AdPositions.DRAMA_LAUNCH_BID_SPLASH_AD), activity, splash)
        }
        idleFrames { splash.events.isNotEmpty() }
        assertEquals(listOf("fail"), splash.events)
        assertTrue(splashActivity.isFinishing)
    }

}
