/*
 * Ad callback for the doubling dialog: after a successful ad it closes the dialog and claims the
 * extra reward with the stored red, gold and extra values.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.dialog.ExtraRewardDialog
import org.json.JSONObject

/** 翻倍弹窗：广告播完后关闭弹窗并领取 */
class RewardHelperShowExtraRewardDialogOnConfirmClickClosure1x1x1(
    helper: RewardHelper,
    private val extraRewardDialog: ExtraRewardDialog,
    private val rewardType: Int,
    private val red: Int,
    private val gold: Int,
    private val extra: JSONObject?,
    ad: AdBean
) : RewardHelperAdCallback(helper) {

    override fun onSuccess(ecpm: Int?) {
        super.onSuccess(ecpm)
        extraRewardDialog.dismiss()
        // The fourth argument is false here, while the unlock variant of this callback passes
        // true.
        helper.receiveExtraReward(rewardType, red, gold, false, extra)
    }
}
