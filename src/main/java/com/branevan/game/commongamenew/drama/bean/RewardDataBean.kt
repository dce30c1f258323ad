package com.branevan.game.commongamenew.drama.bean

/** 奖励 game-reward/generateMultiple|receiveMultiple、iaa/task/receive、iaa/circleRedEnvelope/receive */
class RewardDataBean(val data: Data? = null) {
    class Data(
        val redpackageMap: Map<String, RewardBean>? = null,
        val circleRedEnvelope: CircleRedEnvelope? = null
    )

    /** showInteraction 为 1 时领完转圈奖励后出插屏 */
    class CircleRedEnvelope(val showInteraction: Int = 0)
}
