/*
 * When the ad succeeds, the base class hides loading, then this callback dismisses the stored
 * dialog and requests the multi reward for the stored reward type. Show and fail events only hide
 * loading.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.dialog.FinishRewardDialog

/** 现金奖励未领取弹窗：广告播完后关闭弹窗并领取看视频奖励 */
class RewardHelperShowFinishRewardDialogOnConfirmClickClosure1x1x1(
    helper: RewardHelper,
    private val finishRewardDialog: FinishRewardDialog,
    private val rewardType: Int,
    ad: AdBean
) : RewardHelperAdCallback(helper) {

    override fun onSuccess(ecpm: Int?) {
        super.onSuccess(ecpm)
        finishRewardDialog.dismiss()
        helper.receiveMultiReward(rewardType)
    }
}
