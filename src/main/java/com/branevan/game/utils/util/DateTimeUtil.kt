/*
 * Formats seconds as hours:minutes:seconds. Negative input gives 00:00:00, and hours are not
 * capped, so 360000 gives 100:00:00.
 */
package com.branevan.game.utils.util

/**
 * 时间格式化
 */
object DateTimeUtil {
    /** 秒数格式化为 时:分:秒，如 3725 -> 01:02:05 */
    @JvmStatic
    fun formatSeconds(seconds: Long): String {
        val s = if (seconds < 0) 0 else seconds
        return String.format("%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }
}
