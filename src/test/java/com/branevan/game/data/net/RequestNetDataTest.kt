/*
 * Checks that a GET and a POST through RequestNetData each answer their callback, and that both
 * answers run on the main looper's thread.
 */
package com.branevan.game.data.net

import android.os.Looper
import com.branevan.game.commongamenew.idleFrames
import com.branevan.game.data.callback.DataCallback
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestNetDataTest {

    /** A request that reaches no server (the app's hosts are hidden) is still answered once, on the main thread. */
    @Test
    fun unreachableRequestAnsweredOnceOnMainThread() {
        val answeredOn = ArrayList<Thread>()
        val callback = object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
                answeredOn.add(Thread.currentThread())
            }
        }
        // Both requests share one callback, so the list mixes their answers and only their count
        // and thread are checked.
        RequestNetData.getLuwanRequest(JSONObject(), callback)
        RequestNetData.postLuwanRequest(JSONObject(), callback)
        idleFrames { answeredOn.size >= 2 }
        Thread.sleep(100)
        idleFrames { true }
        // Exact equality rejects an answer on any other thread and any third answer that has
        // already run.
        assertEquals(listOf(Looper.getMainLooper().thread, Looper.getMainLooper().thread), answeredOn)
    }
}
