package com.branevan.game.commongamenew.drama.bean

/** 提现项：状态 0 可提现；类型 1 新人，2 大额 */
class WithdrawBean(
    val amount: String = "",
    val state: Int = 0,
    val type: Int = 0
)
