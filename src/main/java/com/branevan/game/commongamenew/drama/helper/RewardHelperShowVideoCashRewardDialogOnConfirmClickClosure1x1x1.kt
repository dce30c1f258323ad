/*
 * Ad callback behind the video-cash dialog's confirm button. After a successful ad and the base
 * handling, it closes the dialog and has the helper add one turn.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.dialog.VideoCashRewardDialog

/** 看视频得现金：看完的广告记作一次上滑 */
class RewardHelperShowVideoCashRewardDialogOnConfirmClickClosure1x1x1(
    helper: RewardHelper,
    private val videoCashRewardDialog: VideoCashRewardDialog,
    private val rewardType: Int,
    ad: AdBean
) : RewardHelperAdCallback(helper) {

    override fun onSuccess(ecpm: Int?) {
        super.onSuccess(ecpm)
        videoCashRewardDialog.dismiss()
        helper.addTurn()
    }
}
