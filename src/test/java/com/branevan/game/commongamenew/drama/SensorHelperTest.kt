package com.branevan.game.commongamenew.drama

import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class SensorHelperTest {

    /** J21: SensorHelper's events reach the Sensors SDK that GameApplication started, with their properties. */
    @Test
    fun eventsReachSensorsSdk() {
        val tracked = CopyOnWriteArrayList<Pair<String, JSONObject>>()
        SensorsDataAPI.sharedInstance().setTrackEventCallBack { name, props ->
            tracked.add(name to props)
            true
        }
        SensorHelper.trackPageView("观看记录页")
        SensorHelper.trackDramaPlay("推荐页", "推荐页", 3, DramaBean(id = 7, source = "CSJ", title = "T", customType = "都市"))

        val deadline = System.currentTimeMillis() + 10_000
        while (tracked.size < 2 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val events = tracked.toMap()
        assertEquals(setOf("page_show", "plays_playback"), events.keys)
        assertEquals("观看记录页", events["page_show"]!!.getString("game_page"))
        val play = events["plays_playback"]!!
        assertEquals(7L, play.getLong("plays_id"))
        assertEquals("穿山甲", play.getString("plays_channel"))
        assertEquals(3, play.getInt("plays_playback_count"))
    }
}
