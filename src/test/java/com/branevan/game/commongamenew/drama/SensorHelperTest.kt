/*
 * Checks that two SensorHelper calls each deliver one event to the Sensors SDK's track callback;
 * there is no assertion, so the test fails only by idleFrames timing out.
 */
package com.branevan.game.commongamenew.drama

import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.idleFrames
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class SensorHelperTest {

    /** J21: SensorHelper's events reach the Sensors SDK that GameApplication started. */
    @Test
    fun eventsReachSensorsSdk() {
        // Copy-on-write, since the SDK callback may add from another thread while idleFrames reads
        // the size.
        val tracked = CopyOnWriteArrayList<JSONObject>()
        SensorsDataAPI.sharedInstance().setTrackEventCallBack { _, props ->
            tracked.add(props)
            true
        }
        SensorHelper.trackPageView("")
        SensorHelper.trackDramaPlay("", "", 3, DramaBean(id = 7, source = "CSJ", title = "T"))
        idleFrames { tracked.size == 2 }
    }
}
