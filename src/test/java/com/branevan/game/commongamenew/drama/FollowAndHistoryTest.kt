package com.branevan.game.commongamenew.drama

import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FollowAndHistoryTest {

    @Before
    fun setUp() = startApi()

    /** J12: collect a drama, the follow list holds it (as DJX dramas); uncollect removes it. */
    @Test
    fun followThenUnfollow() {
        val model = HomeDataModel()
        val drama = DramaBean(id = 1004, source = "CSJ")
        model.collectDrama(drama)
        idleUntil { ApiServer.user().follows.containsKey(1004L) }
        val follows = nextValue(model.mFavoriteRecords) { model.requestFavoriteRecordsData() }!!
        assertEquals(listOf("长安月下"), follows.voList!!.map { it.title })

        model.unCollectDrama(drama)
        idleUntil { ApiServer.user().follows.isEmpty() }
        assertTrue(nextValue(model.mFavoriteRecords) { model.requestFavoriteRecordsData() }!!.voList!!.isEmpty())
    }

    /** J12: a watch report is counted and shows in the history, which the player also updates locally. */
    @Test
    fun watchReportAndHistory() {
        val model = HistoryDataModel()
        val watch = nextValue(model.mWatchResult) { model.postLookDrama(1007, 3, "CSJ", System.currentTimeMillis(), 1500) }
        assertEquals(1, watch!!.data!!.watchVideoData!!.watchVideoNum)
        assertEquals(3, ApiServer.user().history[1007L]!!["currentSerial"])

        assertEquals(true, nextValue(model.mHistoryDateResult) { model.requestHistoryData() })
        assertEquals(listOf("春日来信"), DataManger.mHistoryDramaList.map { it.title })

        model.updateHistoryData(DramaBean(id = 1001, source = "CSJ", title = "城中灯火"))
        model.updateHistoryData(DramaBean(id = 1007, source = "CSJ", title = "春日来信"))
        assertEquals(listOf(1007L, 1001L), DataManger.mHistoryDramaList.map { it.id })
    }
}
