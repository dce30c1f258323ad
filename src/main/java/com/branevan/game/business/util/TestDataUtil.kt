package com.branevan.game.business.util

/**
 * 调试数据：调试环境下记录的 ecpm（只在本次运行内保留）
 */
object TestDataUtil {
    private var testEcpm = 0

    @JvmStatic
    fun getEcpm(): Int = testEcpm

    @JvmStatic
    fun writeEcpm(ecpm: Int) {
        testEcpm = ecpm
    }
}
