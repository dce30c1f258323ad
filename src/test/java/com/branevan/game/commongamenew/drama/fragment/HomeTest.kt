package com.branevan.game.commongamenew.drama.fragment

import android.view.View
import com.branevan.game.base.consts.GlobalKey
import com.branevan.game.business.config.CommonConfig
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.startApi
import com.branevan.game.stub.server.ApiServer
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() = startApi()

    @After
    fun tearDown() {
        CommonConfig.activityChannel = ""
    }

    /** J1: the launcher loads the home config, hides the loading view and orders the tabs by the AB group. */
    @Test
    fun startShowsTabsInAbGroupOrder() {
        ApiServer.setAbTest(GlobalKey.KEY_HOME_TAB_AB_TEST, "C")
        val main = launchHome()
        assertEquals(ApiServer.RED_KEY, UserConfig.redRewardKey)
        assertEquals(View.GONE, main.binding.loadingView.visibility)
        assertEquals(listOf("剧场", "短视频", "推荐", "打款"), main.tabNames())
    }

    /** J2: tapping a tab switches the page; the earn page's H5 "tab" event switches it too. */
    @Test
    fun tabTapAndH5TabEventSwitchPages() {
        val main = launchHome()
        val earn = main.openTab<EarnFragment>(3)
        earn.jsBridge().postEvent("""{"event":"tab","index":1}""")
        idleFrames { main.binding.vpHome.currentItem == 1 }
        assertTrue(main.binding.bottomTab.getTabAt(1)!!.isSelected)
    }

    /** J10: channel 17 shows the template tab, which plays the first entry of assets/template_source.json. */
    @Test
    fun templateChannelPlaysFirstEntry() {
        val main = launchHome(channel = "17")
        assertEquals(listOf("短视频", "打款"), main.tabNames())
        val template = main.childFragmentManager.fragments.filterIsInstance<TemplateVideoFragment>().first()
        idleFrames { template.binding.rcyView.findViewHolderForAdapterPosition(0) != null }
        val holder = template.binding.rcyView.findViewHolderForAdapterPosition(0)!!
        val player = holder.itemView.findViewById<PlayerView>(R.id.player_view).player!!
        assertEquals("asset:///template/template_1.wav", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
    }
}
