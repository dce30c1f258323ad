/*
 * Tells the user how many more unlocks remain, with the number shown in a highlight colour. The
 * title, button and tips texts come from StringDecoder, and the counts come from UserConfig. The
 * confirm and close buttons each notify the callback and then dismiss.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogDetailCashTipsBinding
import com.branevan.game.commongamenew.drama.UserConfig
import unnamed.StringDecoder

class DramaDetailCashTipsDialog(
    val activity: Activity,
    val scene: String,
    override var dialogCallback: DialogCallback? = null
) :
    BaseDialog<DialogDetailCashTipsBinding>(activity, R.layout.dialog_detail_cash_tips, dialogCallback) {


    override fun initView() {
        binding.tvTitle.text = StringDecoder.decode("r8nEqOXzn/rfg8K318TE0cnejsbg")
        binding.tvBtnConfirm.text = StringDecoder.decode("r8nEqOXzn/rfg8K32s/J39Xf")
        binding.tvTips.text = StringDecoder.decode("otDwcJbe7pT22rC2o5zapaHC2Q==")

        // Not clamped: with unlockNum 10 and curUnlockNum 7 it shows 3, but if curUnlockNum passes
        // unlockNum a negative number is shown.
        val count = UserConfig.unlockNum - UserConfig.curUnlockNum
        val str = StringDecoder.decode("oujqqdbRk+f5") + count + "\u96c6"
        val mSpannableString = SpannableString(str)
        // The start offset is fixed at 3 whatever the decoded prefix's length is, so colouring
        // begins at the fourth character and runs through the count to the end.
        mSpannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode("ZChQcjBBSQ=="))),
            3,
            mSpannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvCount.text = mSpannableString

        // The callback runs before dismiss, so it still sees the dialog as showing.
        binding.btnConfirm.setOnClickListener {
            dialogCallback?.onConfirmClick()
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            dialogCallback?.onCloseClick()
            dismiss()
        }
    }
}
