package com.branevan.game.base.util

import android.util.Log

/**
 * 日志工具
 */
object LogUtil {
    @JvmStatic
    fun logD(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun logI(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun logV(tag: String, msg: String) {
        Log.v(tag, msg)
    }
}
