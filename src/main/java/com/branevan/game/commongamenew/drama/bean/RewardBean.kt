package com.branevan.game.commongamenew.drama.bean

/** 一份奖励：领取时用的编号、最高可得、本次发放 */
class RewardBean(
    val id: Long = 0L,
    var maxAmount: Int = 0,
    val addAmount: Int = 0
)
