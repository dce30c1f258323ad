/*
 * Process-wide click throttle measured in elapsed realtime; only accepted clicks reset the timer.
 */
package com.branevan.game.commongamenew.drama.helper

import android.os.SystemClock

/**
 * 防止重复点击：距上次有效点击不足 [MIN_CLICK_INTERVAL] 毫秒即为快速点击
 */
object FastClickHelper {
    private const val MIN_CLICK_INTERVAL = 500L
    /**
     * Starting at minus the interval means a first call at elapsed time 0 sees a gap of exactly
     * 500, which is not fast.
     */
    private var lastClickTime = -MIN_CLICK_INTERVAL

    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Example: clicks at 1000 and 1300 give a gap of 300, which is fast and leaves the
        // timestamp unchanged. A click at 1500 then passes. A negative gap falls outside the range
        // and passes too.
        if (now - lastClickTime in 0 until MIN_CLICK_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }
}
