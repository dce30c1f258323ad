/*
 * Ten-envelope config reply. endAtTime is set by RewardHelper to the current time plus endTime
 * once a config passes its checks, and TheaterFragment.showTenRed later turns it into seconds
 * left.
 */
package com.branevan.game.commongamenew.drama.bean

/** 十连红包配置 */
class TenRedEnvelopeConfigData(val data: TenRedEnvelopeConfig? = null) {
    class TenRedEnvelopeConfig(
        val totalCount: Int = 0,
        val receiveCount: Int = 0,
        val adType: Int = 0,
        val adId: Int = 0,
        val rewardPoint: Int = 0,
        val rewardType: Int = 0,
        val endTime: Long = 0L, // 剩余时间(ms)
        var endAtTime: Long = 0L
    )
}
