/*
 * DialogCallback that credits a reward only when the dialog is dismissed; every other callback
 * does nothing.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.dialog.DialogCallback

internal class RewardHelperShowTenRedEnvelopeRewardDialogClosure(
    private val type: Int,
    private val point: Int,
    private val helper: RewardHelper
) : DialogCallback {
    override fun onDismiss() {
        // Type 1 credits point as red and type 2 credits it as gold. For example, type 2 with
        // point 50 calls addReward(0, 50), and any other type adds zero to both.
        val redPoint = if (type == 1) point else 0
        val goldPoint = if (type == 2) point else 0
        helper.addReward(redPoint, goldPoint)
    }

    override fun onShow() {

    }

    override fun onCancel() {

    }

    override fun onCloseClick() {

    }

    override fun onConfirmClick() {

    }

    override fun onCancelClick() {

    }

}
