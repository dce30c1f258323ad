/*
 * Shows a reward dialog with a title, an underlined cancel label, the amount from
 * UserConfig.bigWithdrawItem and a tips line. It wires three buttons to the dialog callback and
 * loads a feed ad into its container. Of the three click handlers, only close dismisses the dialog
 * here; confirm and cancel just report to the callback.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogFinishRewardBinding
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import unnamed.StringDecoder

/**
 * 完成奖励弹窗
 */
class FinishRewardDialog(
    val activity: Activity,
    val scene: String,
    override var dialogCallback: DialogCallback? = null
) : BaseDialog<DialogFinishRewardBinding>(activity, R.layout.dialog_finish_reward, dialogCallback) {

    override fun initView() {
        binding.tvTitle.text = StringDecoder.decode("oezPqc7qnO/xjdeB2/3C0+L4gsvAlObZkcjf1L3s")
        val amountSpannableString = SpannableString(StringDecoder.decode("otHqpubpndXDj+Wx"))
        // The underline covers the whole label, from index 0 to its length.
        amountSpannableString.setSpan(
            UnderlineSpan(),0,amountSpannableString.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.btnCancel.text = amountSpannableString
        val withdrawItem = UserConfig.bigWithdrawItem
        // Falls back to a fixed decoded amount when there is no withdraw item or its amount is
        // null, so both money views always get text.
        val money  = withdrawItem?.amount ?: StringDecoder.decode("dl5X")
        binding.tvMoney.text = money
        binding.tvTips.text = StringDecoder.decode("ofLup+3Ins/ijNCi1Nbt") + money + "元"

        binding.btnConfirm.setOnClickListener {
            dialogCallback?.onConfirmClick()
        }

        binding.btnCancel.setOnClickListener {
            dialogCallback?.onCancelClick()
        }
        binding.btnClose.setOnClickListener {
            dialogCallback?.onCloseClick()
            // The callback runs before dismiss, so it sees the dialog still showing.
            dismiss()
        }

        AdLoader.loadFeedAd(activity, binding.feedAdContainer, StringDecoder.decode("dV5XcUA="))
    }
}
