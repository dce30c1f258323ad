package com.branevan.game.commongamenew.drama

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.branevan.game.stub.server.ApiServer
import org.robolectric.shadows.ShadowLooper

/** Points the app at a fresh stand-in API server (GameApplication has started the DJX stand-in). */
fun startApi() {
    ApiServer.start()
    ApiServer.reset()
}

/** Idles the main looper until [done] holds (answers arrive from other threads), for at most 10 s. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/** The first value [live] takes after [action] (null included). */
fun <T> nextValue(live: LiveData<T>, action: () -> Unit): T? {
    val values = ArrayList<T?>()
    val observer = Observer<T> { values.add(it) }
    live.observeForever(observer)
    values.clear()
    action()
    idleUntil { values.isNotEmpty() }
    live.removeObserver(observer)
    return values[0]
}
