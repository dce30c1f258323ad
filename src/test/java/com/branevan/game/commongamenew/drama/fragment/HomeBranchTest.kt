package com.branevan.game.commongamenew.drama.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.branevan.audit.api.PageHandler
import com.branevan.game.base.consts.GlobalKey
import com.branevan.game.base.event.BaseEvent
import com.branevan.game.business.activity.GameWebActivity
import com.branevan.game.commongamenew.MainActivity
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.adapter.DramaDetailsAdapter
import com.branevan.game.commongamenew.drama.startApi
import com.branevan.game.stub.server.ApiServer
import com.bytedance.sdk.djx.DJXDramaDetailFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeBranchTest {

    @Before
    fun setUp() = startApi()

    /** The launcher writes the AB values it is answered into UserConfig; blank answers keep the defaults. */
    @Test
    fun abTestValuesReachUserConfig() {
        UserConfig.bVipBackAd = false
        UserConfig.vipAbTest = ""
        UserConfig.newUserWithdrawGuideEcpmNeed = 200
        ApiServer.setAbTest(GlobalKey.KEY_HOME_TAB_AB_TEST, "B")
        ApiServer.setAbTest(GlobalKey.KEY_VIP_BACK_AB_TEST, "1")
        ApiServer.setAbTest(GlobalKey.KEY_NEW_USER_WITHDRAW_GUIDE_AB_TEST, "350")
        val main = launchHome()
        assertEquals(listOf("推荐", "短视频", "剧场", "打款"), main.tabNames())
        assertTrue(UserConfig.bVipBackAd)
        assertEquals(350, UserConfig.newUserWithdrawGuideEcpmNeed)
        assertEquals("", UserConfig.vipAbTest)
    }

    /** The player returns the episode it stopped at: the feed's current drama moves to it. */
    @Test
    fun nextEpisodeResultSwitchesFeedEpisode() {
        val recommend = launchHome().openTab<DramaRecommendFragment>(1)
        val data = (recommend.binding.rcyDrama.adapter as DramaDetailsAdapter).data
        idleFrames { data.isNotEmpty() && ApiServer.user().history.containsKey(data[0].id) }
        recommend.onActivityResult(DramaRecommendFragment.REQUEST_CODE_NEXT_DRAMA, Activity.RESULT_OK, Intent().putExtra("CURRENT_SERIAL", 5))
        val player = recommend.childFragmentManager.fragments.filterIsInstance<DJXDramaDetailFragment>().single()
        assertEquals(5, player.currentDramaIndex)
        assertEquals(5, data[0].index)
    }

    /** An empty theater category hides its tab; a relaunch from the uninstall shortcut posts the ten-red event. */
    @Test
    fun theaterEmptyCategoryAndShortcutRelaunch() {
        val main = launchHome()
        val theater = main.openTab<TheaterFragment>(2)
        EventBus.getDefault().post(BaseEvent(10005, "古装"))
        assertEquals(View.GONE, theater.binding.tabTheater.getTabAt(2)!!.view.visibility)
        assertEquals(View.VISIBLE, theater.binding.tabTheater.getTabAt(1)!!.view.visibility)

        val events = ArrayList<Int>()
        val subscriber = object {
            @Subscribe
            fun on(event: BaseEvent) { events.add(event.what) }
        }
        EventBus.getDefault().register(subscriber)
        homeController.newIntent(Intent().putExtra(GlobalKey.LAUNCHER_FROM, MainActivity.SHORTCUT_DELETE))
        homeController.newIntent(Intent())
        EventBus.getDefault().unregister(subscriber)
        assertEquals(listOf(10006), events)
    }

    /** The H5 audit bridge's listener, called from an open web page: version name, feedback and agreement pages. */
    @Test
    fun pageHandlerListenerOpensPages() {
        Robolectric.buildActivity(GameWebActivity::class.java).setup()
        val listener = PageHandler.pageActionListener!!
        assertEquals("1.0.0", listener.getVersionName())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        listener.launchFeedbackPage()
        listener.launchPrivacyPolicy()
        val started = listOf(app.nextStartedActivity, app.nextStartedActivity)
        started.forEach { assertEquals(GameWebActivity::class.java.name, it.component!!.className) }
        val urls = started.map { it.getStringExtra(GameWebActivity.KEY_URL)!! }
        assertTrue(urls.any { it.contains("customer-service") })
        assertTrue(urls.any { it.contains("agreement?type=2&") })
    }
}
