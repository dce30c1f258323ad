package com.branevan.game.commongamenew.drama.activity

import android.app.Activity
import android.widget.FrameLayout
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.RecordingAdCallback
import com.branevan.game.commongamenew.drama.ad.SplashPreloader
import com.branevan.game.commongamenew.drama.ad.idleMain
import com.branevan.game.commongamenew.drama.ad.slotEcpm
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.yao.guang.adcore.global.AdSourceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BidSplashActivityTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Shows [bean] the way AdLoader does, in the splash activity it starts; returns the events and ads on screen. */
    private fun show(bean: AdBean): Pair<List<String>, List<Int>> {
        lateinit var splash: BidSplashActivity
        val shownAds = mutableListOf<Int>()
        val callback = RecordingAdCallback { shownAds += splash.binding.adContainer.childCount }
        AdLoader.loadAd(bean, activity, callback)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BidSplashActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(BidSplashActivity::class.java, intent)
        splash = controller.get()
        controller.setup()
        idleMain()

        assertTrue(splash.isFinishing)
        return callback.events to shownAds
    }

    @Test
    fun splashAdShowsAndReportsBack() {
        val ecpm = slotEcpm(activity, "20014")

        val (events, shownAds) = show(AdBean(AdSourceType.SPLASH.type, "20014"))

        assertEquals(listOf("show $ecpm", "success null"), events)
        assertEquals(listOf(1), shownAds) // the ad sat in the activity's container while it showed
    }

    @Test
    fun feedAdEndsWithItsVideoAndFailedAdReportsFail() {
        val ecpm = slotEcpm(activity, "20008")
        assertEquals(listOf("show $ecpm", "success null"), show(AdBean(AdSourceType.FEED.type, "20008")).first)

        assertEquals(listOf("fail"), show(AdBean(AdSourceType.SPLASH.type, "")).first)
    }

    @Test
    fun preloadedSplashMovesIntoTheActivity() {
        val bidContainer = FrameLayout(activity)
        SplashPreloader.load("30", activity, bidContainer)
        idleMain()
        assertTrue(SplashPreloader.isLoaded("30"))

        val (events, shownAds) = show(AdBean(AdSourceType.SPLASH.type, "30"))

        assertEquals(listOf("show ${slotEcpm(activity, "30")}", "success null"), events)
        assertEquals(listOf(1), shownAds)
        assertEquals(0, bidContainer.childCount)
    }
}
