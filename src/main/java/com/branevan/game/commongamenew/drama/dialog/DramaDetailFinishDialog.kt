/*
 * Shows the amount from UserConfig.bigWithdrawItem, plus a tips line and confirm label that depend
 * on whether remain is positive. The confirm, cancel and close buttons map to onConfirmClick,
 * onCancelClick and onCloseClick, and each then dismisses.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.text.HtmlCompat
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogDetailFinishBinding
import com.branevan.game.commongamenew.drama.UserConfig
import unnamed.StringDecoder

class DramaDetailFinishDialog(
    val activity: Activity,
    val scene: String,
    val remain: Int,
    override var dialogCallback: DialogCallback? = null
) :
    BaseDialog<DialogDetailFinishBinding>(activity, R.layout.dialog_detail_finish, dialogCallback) {

    override fun initView() {
        // The whole cancel label is underlined, so it looks like a link rather than a button.
        val str = StringDecoder.decode("otHqpubpndXDj+Wx")
        val mSpannableString = SpannableString(str)
        mSpannableString.setSpan(
            UnderlineSpan(), 0, mSpannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.btnCancel.text = mSpannableString

        val config = UserConfig.bigWithdrawItem
        // Falls back to a decoded default when bigWithdrawItem is null or its amount is null.
        binding.tvMoney.text = config?.amount ?: StringDecoder.decode("dl5X")

        // For a positive remain the number sits between two decoded pieces; for example remain 2
        // gives prefix, then "2", then suffix. Zero or negative uses one fixed text.
        val tipsStr = if (remain > 0) {
            StringDecoder.decode("oujqqdbRk+f5Vj9eXA5zVSgCCDNMVVk1T1kYAgFdbQ==") + remain +
                StringDecoder.decode("e0EBLh8GRJrj7L6un5/akaLj1KT+3ZPR/o/Wp9X049/A/4D705f29pfW1Q1QCHwIoezPptDckt3cjf+K18bT09f5iP3u")
        } else {
            StringDecoder.decode("oe/KpOfukv3Pj+em1fTj38D/gPvTl/b2kcjf1L3star9itvbTRAIXEaM25nV2/3T6fSP5/CV3Mid1tnUou28itg=")
        }
        // Same test as above: the video icon is hidden while remain is positive and shown
        // otherwise.
        if (remain > 0) {
            binding.tvBtnConfirm.text = StringDecoder.decode("oNXApsrfne/zj9CW")
            binding.ivVideo.visibility = View.GONE
        } else {
            binding.tvBtnConfirm.text = StringDecoder.decode("rszhpP7kncnaj9W0")
            binding.ivVideo.visibility = View.VISIBLE
        }
        // Parsed as HTML, so any markup in the decoded text is rendered rather than shown
        // literally.
        binding.tvTips.text = HtmlCompat.fromHtml(tipsStr, HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding.btnConfirm.setOnClickListener {
            dialogCallback?.onConfirmClick()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dialogCallback?.onCancelClick()
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            dialogCallback?.onCloseClick()
            dismiss()
        }
    }
}
