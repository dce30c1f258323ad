package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.branevan.game.business.ad.AdEcpmCallback
import com.branevan.game.business.ad.PreloadAdManager
import com.branevan.game.business.config.CommonConfig
import com.branevan.game.commongamenew.drama.VideoAdManger
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.dialog.AdLoadingDialog
import com.branevan.game.data.callback.DataCallback
import com.yao.guang.adcore.global.AdSourceType
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun shieldOff() {
        CommonConfig.advertShield = false
    }

    @Test
    fun rewardVideoReportsSuccessAfterItHasPlayed() {
        val callback = RecordingAdCallback()
        val ecpm = slotEcpm(activity, "20005")

        AdLoader.loadAd(AdBean(AdSourceType.REWARD_VIDEO.type, "20005"), activity, callback)
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is AdLoadingDialog && loading.isShowing)
        idleMain()

        assertEquals(listOf("show $ecpm", "success $ecpm"), callback.events)
        assertFalse(loading.isShowing)
    }

    @Test
    fun failedAdReportsFail() {
        val callback = RecordingAdCallback()

        AdLoader.loadAd(AdBean(AdSourceType.REWARD_VIDEO.type, "99999"), activity, callback)
        idleMain()

        assertEquals(listOf("fail"), callback.events)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun adShieldSkipsAdsAndCountsThemWatched() {
        CommonConfig.advertShield = true
        val video = RecordingAdCallback()
        val interaction = RecordingAdCallback()

        AdLoader.loadAd(AdBean(AdSourceType.REWARD_VIDEO.type, "20006"), activity, video)
        AdLoader.loadInteractionAd(activity, "20002", interaction)

        assertEquals(listOf("success null"), video.events)
        assertEquals(listOf("success null"), interaction.events)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun preloadedAdIsShownFromTheCacheOnce() {
        val ecpms = mutableListOf<Int?>()
        PreloadAdManager.load("20011", activity, object : AdEcpmCallback {
            override fun onAdEcpm(ecpm: Int?) { ecpms += ecpm }
        })
        idleMain()
        assertEquals(listOf(slotEcpm(activity, "20011")), ecpms)
        assertTrue(PreloadAdManager.isLoaded("20011"))

        val callback = RecordingAdCallback()
        AdLoader.loadAd(AdBean(AdSourceType.FULL_VIDEO.type, "20011"), activity, callback)
        idleMain()

        assertEquals(listOf("show ${ecpms[0]}", "success ${ecpms[0]}"), callback.events)
        assertNull(ShadowDialog.getLatestDialog()) // ready at once: no loading dialog
        assertFalse(PreloadAdManager.isLoaded("20011"))
        assertEquals(1, ecpms.size)
    }

    @Test
    fun interactionAndFeedAds() {
        val interaction = RecordingAdCallback()
        AdLoader.loadInteractionAd(activity, "20002", interaction)
        val feed = FrameLayout(activity)
        AdLoader.loadFeedAd(activity, feed, "20008")
        val noFeed = FrameLayout(activity)
        val noFeedCallback = RecordingAdCallback()
        AdLoader.loadFeedAd(activity, noFeed, "99997", noFeedCallback)
        idleMain()

        val ecpm = slotEcpm(activity, "20002")
        assertEquals(listOf("show $ecpm", "success null"), interaction.events)
        assertEquals(View.VISIBLE, feed.visibility)
        assertEquals(1, feed.childCount) // the feed ad stays in its container
        assertEquals(View.GONE, noFeed.visibility)
        assertEquals(listOf("fail"), noFeedCallback.events)
    }

    @Test
    fun videoAdMangerPlaysAnAdForTheWebPage() {
        val events = mutableListOf<String>()
        val manager = VideoAdManger(activity)
        manager.loadAd("20005", object : DataCallback {
            override fun callback(jsonObject: JSONObject) { events += jsonObject.getString("event") }
        })
        idleMain()
        manager.showAd("20005", "看完领奖励")
        idleMain()

        assertEquals(listOf("loaded", "showed", "reward", "closed"), events)
    }
}
