package com.branevan.game.commongamenew.drama.activity

import android.view.View
import android.app.Activity
import com.branevan.game.commongamenew.drama.DataManger
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.stub.server.ApiServer
import com.branevan.game.commongamenew.drama.clickRow
import com.branevan.game.commongamenew.drama.idleUntil
import com.branevan.game.commongamenew.drama.startApi
import com.branevan.game.commongamenew.drama.titles
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Before
    fun setUp() = startApi()

    /** J11: part of a title finds the drama, a history tag searches again, no match shows the recommendations, a result opens the player. */
    @Test
    fun searchHistoryNoMatchAndOpen() {
        DataManger.searchTextList = mutableListOf("长安")
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val b = activity.binding

        b.searchEt.setText("灯火")
        idleUntil { titles(b.searchList) == listOf("城中灯火") }

        b.searchHistory.getChildAt(0).performClick()
        idleUntil { titles(b.searchList) == listOf("长安月下") }
        assertEquals("长安", b.searchEt.text.toString())

        b.searchEt.setText("没有这部剧")
        idleUntil { b.noSearchGp.visibility == View.VISIBLE }
        idleUntil { titles(b.rcyRecommend).isNotEmpty() }
        assertEquals(View.VISIBLE, b.layoutRecommend.visibility)
        assertEquals(View.GONE, b.searchList.visibility)

        b.searchEt.setText("灯火")
        idleUntil { titles(b.searchList) == listOf("城中灯火") }
        clickRow(b.searchList, 0)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DramaDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(1001L, started.getLongExtra("id", 0))
        assertEquals("搜索页", started.getStringExtra("scene"))
    }

    /** A VIP drama opens the VIP page for a user the server does not call VIP, and the player once the server says VIP. */
    @Test
    fun vipDramaGate() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        try {
            activity.binding.searchEt.setText("高楼")
            idleUntil { titles(activity.binding.searchList) == listOf("高楼之上") }
            clickRow(activity.binding.searchList, 0)
            val vipPage = shadowOf(activity).nextStartedActivity
            assertEquals(VipPageActivity::class.java.name, vipPage.component!!.className)

            ApiServer.setVip(true)
            shadowOf(activity).receiveResult(vipPage, Activity.RESULT_CANCELED, null)
            idleUntil { UserConfig.isVip }
            clickRow(activity.binding.searchList, 0)
            assertEquals(DramaDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            UserConfig.isVip = false
        }
    }
}
