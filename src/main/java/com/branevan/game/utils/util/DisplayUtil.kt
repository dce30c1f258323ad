/*
 * Converts dp to pixels by the screen density, rounding to nearest: 3 dp at density 2.75 gives
 * 8.25 + 0.5, which becomes 8.
 */
package com.branevan.game.utils.util

import android.content.Context

/**
 * 尺寸换算
 */
object DisplayUtil {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
