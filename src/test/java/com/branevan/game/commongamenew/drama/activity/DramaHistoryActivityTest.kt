package com.branevan.game.commongamenew.drama.activity

import android.view.View
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.clickRow
import com.branevan.game.commongamenew.drama.fragment.HistoryDramaFragment
import com.branevan.game.commongamenew.drama.idleUntil
import com.branevan.game.commongamenew.drama.startApi
import com.branevan.game.commongamenew.drama.titles
import com.branevan.game.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DramaHistoryActivityTest {

    @Before
    fun setUp() = startApi()

    /** J12: the page lists what was watched and what is followed; unfollowing removes the row and the server's follow. */
    @Test
    fun listsHistoryAndFollowsThenUnfollows() {
        ApiServer.user().history[1007L] = mapOf<String, Any>("currentSerial" to 3)
        ApiServer.user().follows[1004L] = "CSJ"
        val activity = Robolectric.buildActivity(DramaHistoryActivity::class.java).setup().get()
        val b = (activity.supportFragmentManager.fragments[0] as HistoryDramaFragment).binding
        idleUntil { titles(b.listView) == listOf("春日来信") && titles(b.recentRecy) == listOf("长安月下") }

        clickRow(b.recentRecy, 0, R.id.cancel_follow_up)
        assertEquals(0, b.recentRecy.adapter!!.itemCount)
        assertEquals(View.VISIBLE, b.historyEmpty.visibility)
        idleUntil { ApiServer.user().follows.isEmpty() }

        b.toLookDrama.performClick()
        assertEquals(true, activity.isFinishing)
    }
}
