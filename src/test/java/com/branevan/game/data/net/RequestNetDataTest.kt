package com.branevan.game.data.net

import android.os.Looper
import com.branevan.game.commongamenew.drama.idleUntil
import com.branevan.game.commongamenew.drama.startApi
import com.branevan.game.data.callback.DataCallback
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RequestNetDataTest {

    private fun call(post: Boolean, url: String): List<Pair<JSONObject, Thread>> {
        val answers = ArrayList<Pair<JSONObject, Thread>>()
        val callback = object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
                answers.add(jsonObject to Thread.currentThread())
            }
        }
        val request = JSONObject().put("url", url).put("param", JSONObject().put("id", 1001))
        if (post) RequestNetData.postLuwanRequest(request, callback) else RequestNetData.getLuwanRequest(request, callback)
        idleUntil { answers.isNotEmpty() }
        Thread.sleep(100)
        ShadowLooper.idleMainLooper()
        return answers
    }

    /** The callback runs once, on the main thread, with the HTTP status and body, also for a 404 and a dead server. */
    @Test
    fun answersOnceOnMainThreadWhateverHappens() {
        startApi()
        val ok = call(false, "whale-game-playlet/playletVideo/detail")
        assertEquals(1, ok.size)
        assertSame(Looper.getMainLooper().thread, ok[0].second)
        assertEquals(200, ok[0].first.getInt("code"))
        assertTrue(ok[0].first.getString("body").contains("城中灯火"))

        val missing = call(true, "/whale-game-playlet/no/such/path")
        assertEquals(1, missing.size)
        assertEquals(404, missing[0].first.getInt("code"))

        System.setProperty("app.host", "http://127.0.0.1:1")
        val dead = call(true, "whale-game-playlet/iaa/home")
        assertEquals(1, dead.size)
        assertEquals(0, dead[0].first.getInt("code"))
        assertEquals("", dead[0].first.getString("body"))
    }
}
