package com.branevan.game.commongamenew.drama.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** 签到信息 */
class SignDataBean(
    val signFlag: Boolean = false, // 今日是否已签到
    val signDays: Int = 0 // 累计签到天数
) {
    /** 状态：0 未到, 1 可签, 2 已签 */
    class SignInfo(override val itemType: Int, val state: Int, val week: Int) : MultiItemEntity
}
