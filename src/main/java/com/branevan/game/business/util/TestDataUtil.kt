package com.branevan.game.business.util

import com.branevan.game.commongamenew.GameApplication
import com.branevan.game.utils.util.KVUtil

/**
 * 调试数据：调试环境下记录的 ecpm
 */
object TestDataUtil {
    private const val TEST_ECPM = "test_ecpm"

    @JvmStatic
    fun getEcpm(): Int = KVUtil.getInstance(GameApplication.application).getInt(TEST_ECPM, 0)

    @JvmStatic
    fun writeEcpm(ecpm: Int) {
        KVUtil.getInstance(GameApplication.application).putInt(TEST_ECPM, ecpm)
    }
}
