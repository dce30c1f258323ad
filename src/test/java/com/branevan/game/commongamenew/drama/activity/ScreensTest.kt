package com.branevan.game.commongamenew.drama.activity

import androidx.fragment.app.FragmentActivity
import com.branevan.game.business.activity.GameWebActivity
import com.branevan.game.business.fragment.GameWebFragment
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.DataManger
import com.branevan.game.commongamenew.drama.PageHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.fragment.HistoryDramaFragment
import com.branevan.game.commongamenew.follow
import com.branevan.game.commongamenew.idleFrames
import com.branevan.game.commongamenew.pauseFrames
import com.bytedance.sdk.djx.IDJXWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drama screens, opened the way PageHelper opens them from the app's lists and pages. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        pauseFrames()
        // A bare FragmentActivity serves as the screen that PageHelper starts the others from.
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun loadedUrl(activity: FragmentActivity): String? {
        // single() fails if the page holds no web fragment or more than one.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<GameWebFragment>().single()
        return shadowOf(page.getWebView()!!).lastLoadedUrl
    }

    /** J14: the player plays the drama handed over from the first episode, in the DJX player. */
    @Test
    fun playerPlaysHandedOverDrama() {
        val player = follow(host, DramaDetailsActivity::class.java) {
            PageHelper.jumpToDramaDetail(host, "", DramaBean(id = 1001, source = "CSJ", title = "T", total = 10))
        }
        // The player fragment appears after startup work on other threads, so frames are run until
        // it does.
        idleFrames { player.supportFragmentManager.findFragmentById(R.id.drama_container) is IDJXWidget }
        val widget = player.supportFragmentManager.findFragmentById(R.id.drama_container) as IDJXWidget
        // An index of 1 means playback starts at the first episode.
        assertEquals(1, widget.currentDramaIndex)
        assertTrue(player.binding.tvTitle.text.startsWith("T"))
    }

    /** J11: a searched keyword goes into the search history (the search request itself reaches no server). */
    @Test
    fun searchKeepsKeywordInHistory() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.binding.searchEt.setText("abc")
        search.binding.searchBtn.performClick()
        // The history is checked straight after the click. No server answer is needed.
        assertEquals(listOf("abc"), DataManger.searchTextList)
    }

    /** J12: with no history answered, the empty page's button closes the history page. */
    @Test
    fun emptyHistoryButtonCloses() {
        val history = follow(host, DramaHistoryActivity::class.java) { PageHelper.jumpToHistoryPage(host, "") }
        val page = history.supportFragmentManager.fragments.filterIsInstance<HistoryDramaFragment>().single()
        page.binding.toLookDrama.performClick()
        assertTrue(history.isFinishing)
    }

    /** J15: the VIP page opens the H5 page PageHelper builds; nobody becomes VIP. */
    @Test
    fun vipPageOpensAndStaysUnpaid() {
        PageHelper.jumpToVipPage(host, "")
        // Peeking leaves the intent queued, so follow can still take it next.
        val intent = shadowOf(host).peekNextStartedActivity()
        // The open block is empty because the jump has already been made above.
        val vip = follow(host, VipPageActivity::class.java) {}
        idleFrames { loadedUrl(vip) != null }
        assertEquals(intent.getStringExtra(GameWebActivity.KEY_URL), loadedUrl(vip))
        assertFalse(UserConfig.isVip)
    }

    /** J17: customer service opens PageHelper's page in GameWebActivity. */
    @Test
    fun customerServicePageOpens() {
        PageHelper.jumpToCustomerServicePage(host)
        val intent = shadowOf(host).peekNextStartedActivity()
        val web = follow(host, GameWebActivity::class.java) {}
        idleFrames { loadedUrl(web) != null }
        assertEquals(intent.getStringExtra(GameWebActivity.KEY_URL), loadedUrl(web))
    }

    /** J19: the new-user drama page closes when no recommendation comes back. */
    @Test
    fun newUserPageClosesWithoutRecommendations() {
        val page = Robolectric.buildActivity(NewUserActivity::class.java).setup().get()
        // The test fails by timing out if the page never finishes.
        idleFrames { page.isFinishing }
    }
}
