/*
 * Reply when rewards are generated or claimed. RewardHelper.receiveMultiReward reads redpackageMap
 * and looks up the video-red and gold entries by the keys held in UserConfig.
 */
package com.branevan.game.commongamenew.drama.bean

/** 奖励的生成与领取结果 */
class RewardDataBean(val data: Data? = null) {
    class Data(
        val redpackageMap: Map<String, RewardBean>? = null,
        val circleRedEnvelope: CircleRedEnvelope? = null
    )

    /** 为 1 时领完转圈奖励后出插屏 */
    class CircleRedEnvelope(val showInteraction: Int = 0)
}
