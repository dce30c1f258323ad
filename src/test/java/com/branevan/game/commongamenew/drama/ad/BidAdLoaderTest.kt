package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.widget.FrameLayout
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.yao.guang.adcore.global.AdSourceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BidAdLoaderTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun getHighAdPicksTheSlotWithTheHighestEcpm() {
        val bids = listOf(
            AdBean(AdSourceType.INTERACTION.type, "20012"),
            AdBean(AdSourceType.FULL_VIDEO.type, "20011"),
            AdBean(AdSourceType.REWARD_VIDEO.type, "20006"),
            AdBean(AdSourceType.REWARD_VIDEO.type, "99999"), // no such slot: fails, out of the bid
            AdBean(AdSourceType.SPLASH.type, "20014")         // no container to load a splash into: out
        )
        val best = listOf("20012", "20011", "20006").maxByOrNull { slotEcpm(activity, it)!! }

        assertEquals(best, onMain { BidAdLoader.getHighAd(bids, activity) }!!.positionId)
    }

    @Test
    fun splashAndFeedBidWhenThereIsAContainer() {
        val bids = listOf(AdBean(AdSourceType.FEED.type, "20001"), AdBean(AdSourceType.SPLASH.type, "20014"))
        val container = FrameLayout(activity)
        val best = listOf("20001", "20014").maxByOrNull { slotEcpm(activity, it)!! }

        assertEquals(best, onMain { BidAdLoader.getHighAd(bids, activity, container) }!!.positionId)
    }

    @Test
    fun whenEveryBidFailsTheFallbackAdFails() {
        val high = onMain { BidAdLoader.getHighAd(listOf(AdBean(AdSourceType.FULL_VIDEO.type, "99998")), activity) }!!
        val callback = RecordingAdCallback()

        AdLoader.loadAd(high, activity, callback)
        idleMain()

        assertEquals(listOf("fail"), callback.events)
    }

    @Test
    fun launchAndNewUserBidsPickTheirBestSlot() {
        val container = FrameLayout(activity)
        UserConfig.bAdBid = false
        val launch = listOf("20019", "20017", "20016").maxByOrNull { slotEcpm(activity, it)!! }
        assertEquals(launch, onMain { LaunchBidAdLoader.getHighAd(activity, container) })
        assertFalse(SplashPreloader.isLoaded("20018")) // the launch splash bids only with bAdBid

        NewUserAdLoader.preload(activity, container)
        idleMain()
        val newUser = listOf("20022", "20023", "20024", "20014").maxByOrNull { slotEcpm(activity, it)!! }
        assertEquals(newUser, NewUserAdLoader.getFinalAd())
    }
}
