/*
 * Balance reply parsed by RewardHelper.updateMoney, which copies both coin counts into UserConfig
 * and replaces its withdraw lists, treating null lists as empty.
 */
package com.branevan.game.commongamenew.drama.bean

/** 用户金币 */
class UserMoneyData(val data: Data? = null) {
    class Data(
        val redPackageCoin: Int = 0,
        val ingotCoin: Int = 0,
        val redPackageWithdrawList: List<WithdrawBean>? = null,
        val ingotWithdrawList: List<WithdrawBean>? = null
    )
}
