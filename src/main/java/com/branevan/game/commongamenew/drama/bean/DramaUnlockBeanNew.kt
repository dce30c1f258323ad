/*
 * Server reply to an episode unlock: nullable rewards keyed by string, plus the episode numbers
 * now unlocked.
 */
package com.branevan.game.commongamenew.drama.bean

/** 看视频解锁剧集：发放的奖励和已解锁的集 */
class DramaUnlockBeanNew(val data: Data? = null) {
    class Data(
        val redpackageMap: Map<String, RewardBean>? = null,
        val unlockSerialList: List<Int>? = null
    )
}
