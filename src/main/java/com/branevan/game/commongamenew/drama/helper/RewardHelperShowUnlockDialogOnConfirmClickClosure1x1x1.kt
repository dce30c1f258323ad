/*
 * Ad callback behind the unlock dialog's confirm button. After a successful ad and the base
 * callback's handling, it closes the unlock dialog and has the helper claim the unlock reward.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.dialog.DramaUnLockDialog
import org.json.JSONObject

/** 解锁剧集：广告播完后关闭弹窗，解锁并领取看视频红包和金币 */
class RewardHelperShowUnlockDialogOnConfirmClickClosure1x1x1(
    helper: RewardHelper,
    private val rewardType: Int,
    redBean: RewardBean,
    private val videoRedBean: RewardBean,
    private val goldBean: RewardBean,
    private val extra: JSONObject,
    private val dramaUnLockDialog: DramaUnLockDialog,
    ad: AdBean
) : RewardHelperAdCallback(helper) {

    override fun onSuccess(ecpm: Int?) {
        super.onSuccess(ecpm)
        dramaUnLockDialog.dismiss()
        // extra is the object passed in at construction, not a copy. Any change made to it before
        // the ad finishes is what the helper receives.
        helper.receiveUnlockReward(rewardType, videoRedBean.id, true, goldBean.id, extra)
    }
}
