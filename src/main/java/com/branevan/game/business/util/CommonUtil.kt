package com.branevan.game.business.util

import android.content.Context
import com.branevan.game.base.consts.GlobalConfig
import com.branevan.game.business.config.CommonConfig

object CommonUtil {
    /** 是否为测试渠道 */
    @JvmStatic
    fun isTestChannel(context: Context): Boolean {
        return CommonConfig.activityChannel == GlobalConfig.TEST_CHANNEL
    }
}
