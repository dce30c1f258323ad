/*
 * Ad callback behind the reward dialog's confirm button. On a successful ad it first runs the base
 * callback's handling, then closes the dialog and claims the turn reward through the helper.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.dialog.RewardDialog

/** 上滑现金奖励：广告播完后关闭弹窗，领取看视频红包和金币 */
class RewardHelperShowTurnSlideRewardDialogOnConfirmClickClosure1x1x1(
    helper: RewardHelper,
    private val rewardDialog: RewardDialog,
    private val rewardType: Int,
    redBean: RewardBean,
    private val videoRedBean: RewardBean,
    private val goldBean: RewardBean,
    ad: AdBean
) : RewardHelperAdCallback(helper) {

    override fun onSuccess(ecpm: Int?) {
        super.onSuccess(ecpm)
        // The dialog is dismissed before the claim starts, so it is closed whatever the claim then
        // does.
        rewardDialog.dismiss()
        helper.receiveTurnReward(rewardType, videoRedBean.id, true, goldBean.id)
    }
}
