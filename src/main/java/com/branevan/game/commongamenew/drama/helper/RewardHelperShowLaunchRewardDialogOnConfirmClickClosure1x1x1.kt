/*
 * Handles an ad result. Success hides loading and requests the multi reward for the stored type,
 * while failure hides loading and reports rewardFinish with false for that type.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.bean.AdBean

/** 启动红包：广告播完后领取看视频奖励 */
class RewardHelperShowLaunchRewardDialogOnConfirmClickClosure1x1x1(
    helper: RewardHelper,
    private val rewardType: Int,
    ad: AdBean
) : RewardHelperAdCallback(helper) {

    override fun onSuccess(ecpm: Int?) {
        super.onSuccess(ecpm)
        helper.receiveMultiReward(rewardType)
    }

    override fun onFail() {
        super.onFail()
        helper.rewardCallback.rewardFinish(rewardType, false)
    }
}
