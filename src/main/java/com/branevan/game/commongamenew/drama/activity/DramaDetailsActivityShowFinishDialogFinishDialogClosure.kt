/*
 * Handles finish-dialog events for a DramaDetailsActivity; only the confirm and cancel clicks act,
 * and the other callbacks do nothing.
 */
package com.branevan.game.commongamenew.drama.activity

import com.branevan.game.commongamenew.drama.dialog.DialogCallback

class DramaDetailsActivityShowFinishDialogFinishDialogClosure(private val remain: Int, private val activity: DramaDetailsActivity) : DialogCallback {

    override fun onShow() {
    }

    override fun onCloseClick() {
    }

    override fun onConfirmClick() {
        // Confirm calls handleReward only when remain is zero or negative; for example, remain 1
        // leaves confirm doing nothing.
        if (remain <= 0) activity.mRewardHelper.handleReward(11)
    }

    override fun onCancelClick() {
        activity.handleFinish()
    }

    override fun onCancel() {

    }

    override fun onDismiss() {

    }
}
