package com.branevan.game.commongamenew.drama.fragment

import com.branevan.game.commongamenew.drama.DataManger
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.activity.DramaDetailsActivity
import com.branevan.game.commongamenew.drama.adapter.ClassifyDramaListAdapter
import com.branevan.game.commongamenew.drama.adapter.DramaDetailsAdapter
import com.branevan.game.commongamenew.drama.adapter.HotDramaListAdapter
import com.branevan.game.commongamenew.drama.adapter.HotDramaListSubAdapter
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.dialog.RewardDialog
import com.branevan.game.commongamenew.drama.startApi
import com.branevan.game.commongamenew.R
import com.branevan.game.stub.server.ApiServer
import com.bytedance.sdk.djx.DJXDramaDetailFragment
import com.bytedance.sdk.djx.DramaCatalogue
import com.bytedance.sdk.dp.DPDrawFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomePagesTest {

    @Before
    fun setUp() = startApi()

    /** J3: the feed lists the server's recommended dramas as DJX dramas with a feed ad every dramaFeedAdInterval;
     *  an episode's end follows the drama on the server and opens the next episode. */
    @Test
    fun recommendFeedAndEpisodeEnd() {
        val main = launchHome()
        val recommend = main.openTab<DramaRecommendFragment>(1)
        val data = (recommend.binding.rcyDrama.adapter as DramaDetailsAdapter).data
        idleFrames { data.isNotEmpty() }
        val interval = UserConfig.dramaFeedAdInterval
        assertEquals(data.indices.filter { it > 0 && it % interval == 0 }, data.indices.filter { data[it].itemType == 1 })
        val catalogue = DramaCatalogue.load()
        data.filter { it.itemType == 0 }.forEach { assertEquals(DramaCatalogue.find(catalogue, it.id).title, it.title) }

        val first = data[0]
        idleFrames { ApiServer.user().history.containsKey(first.id) }
        ShadowLooper.idleMainLooper(DJXDramaDetailFragment.EPISODE_MS, TimeUnit.MILLISECONDS)
        idleFrames { ApiServer.user().follows.containsKey(first.id) }
        val next = startedActivities(main.requireActivity()).last { it.component?.className == DramaDetailsActivity::class.java.name }
        assertEquals(2, next.getIntExtra("play_part", 0))
    }

    /** J7: the theater tab lists a category and opening a drama starts the player with it. */
    @Test
    fun theaterListsCategoryAndOpensDrama() {
        val main = launchHome()
        val theater = main.openTab<TheaterFragment>(2)
        var list: TheaterListFragment? = null
        idleFrames {
            list = theater.childFragmentManager.fragments.filterIsInstance<TheaterListFragment>().firstOrNull { it.view != null }
            list?.binding?.listView?.findViewHolderForAdapterPosition(0) != null
        }
        val listView = list!!.binding.listView
        val item = (listView.adapter as ClassifyDramaListAdapter).data[0]
        startedActivities(main.requireActivity())
        listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = startedActivities(main.requireActivity()).single()
        assertEquals(DramaDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(item.title, (started.getSerializableExtra("drama") as DramaBean).title)
    }

    /** J7: the theater's hot page lists the server's hot dramas, the first one playing over a grid of six more;
     *  tapping a hot drama starts the player with it. */
    @Test
    fun theaterHotPageListsHotDramasAndOpensOne() {
        DataManger.highDramaIdList.clear()
        val main = launchHome()
        val theater = main.openTab<TheaterFragment>(2)
        val listView = theater.childFragmentManager.fragments.filterIsInstance<HotDramaFragment>().single().binding.listView
        idleFrames { listView.findViewHolderForAdapterPosition(0) != null }
        val data = (listView.adapter as HotDramaListAdapter).data
        val catalogue = DramaCatalogue.load()
        assertEquals(DataManger.highDramaIdList.take(data.size), data.map { it.drama.id })
        data.forEach { assertEquals(DramaCatalogue.find(catalogue, it.drama.id).title, it.drama.title) }
        val first = listView.findViewHolderForAdapterPosition(0)!!.itemView
        idleFrames { main.requireActivity().supportFragmentManager.fragments.any { it is DJXDramaDetailFragment } }
        assertEquals(6, (first.findViewById<RecyclerView>(R.id.rv_sub).adapter as HotDramaListSubAdapter).data.size)

        startedActivities(main.requireActivity())
        first.findViewById<TextView>(R.id.tv_title).performClick()
        val started = startedActivities(main.requireActivity()).single()
        assertEquals(DramaDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(data[0].drama.title, (started.getSerializableExtra("drama") as DramaBean).title)
    }

    /** J8: the short-video tab counts the feed's plays and adds a turn to the reward bar after a slide. */
    @Test
    fun shortVideoPlaysAndAddsTurn() {
        val main = launchHome()
        val video = main.childFragmentManager.fragments.filterIsInstance<VideoFragment>().first()
        idleFrames { video.mVideoPlayCount == 1 }
        video.childFragmentManager.fragments.filterIsInstance<DPDrawFragment>().first().nextPage()
        assertEquals(2, video.mVideoPlayCount)
        assertEquals(0, UserConfig.curSlideNum)
        idleFrames { UserConfig.curSlideNum == 1 }
    }

    /** J9: the earn page's "task" event credits a task reward and answers the page; "withdrawSuccess" refreshes coins. */
    @Test
    fun earnPageTaskAndWithdrawSuccess() {
        val main = launchHome()
        val earn = main.openTab<EarnFragment>(3)
        val red = ApiServer.user().red
        earn.jsBridge().postEvent("""{"event":"task","taskId":7,"callback":"onTask"}""")
        idleFrames { ShadowDialog.getLatestDialog() is RewardDialog }
        (ShadowDialog.getLatestDialog() as RewardDialog).binding.btnCancel.performClick()
        idleFrames { shadowOf(earn.getWebView()!!).lastEvaluatedJavascript?.contains("rewardSuccess") == true }
        assertTrue(ApiServer.user().red > red)

        ApiServer.user().red = 4321
        earn.jsBridge().postEvent("""{"event":"withdrawSuccess"}""")
        idleFrames { UserConfig.userRed == 4321 }
    }
}
