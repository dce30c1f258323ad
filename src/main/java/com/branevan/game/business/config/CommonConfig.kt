package com.branevan.game.business.config

/**
 * 业务配置：渠道号与广告屏蔽开关
 */
object CommonConfig {
    /** 当前安装渠道 */
    @JvmField
    var activityChannel: String = ""

    /** 广告屏蔽：为 true 时跳过广告并视为成功 */
    @JvmField
    var advertShield: Boolean = false

    @JvmStatic
    fun isAdvertShield(): Boolean = advertShield
}
