/*
 * Shows a reward dialog that cannot be cancelled. It holds the red and gold amounts, a title and
 * confirm label chosen by rewardType, an underlined cancel label built from rewardPoint, and a
 * feed ad loaded into its container. Each button tap is passed to the optional dialogCallback.
 * Only the close button dismisses the dialog here, so confirm and cancel leave closing to whoever
 * handles the callback.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogRewardBinding
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.helper.FastClickHelper
import com.branevan.game.commongamenew.drama.helper.MathHelper
import unnamed.StringDecoder.huren

class RewardDialog(
    val activity: Activity,
    val scene: String,
    val rewardType: Int,
    val rewardPoint: Int,
    val red: Int,
    val gold: Int,
    override var dialogCallback: DialogCallback? = null
) : BaseDialog<DialogRewardBinding>(activity, R.layout.dialog_reward, dialogCallback) {
    override fun initView() {
        // Back presses and taps outside the dialog are both turned off, so the close button is the
        // only control in this class that dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Values below 100 are shown as they are, with one unit string. From 100 up, the value is
        // divided by UserConfig.exchangeRate and formatted to 2 decimal places with the other
        // unit. For example, 250 with an exchangeRate of 100 gives 2.5 before formatting.
        if (red < 100) {
            binding.tvRed.text = huren("bA==") + red
            binding.tvRedUnit.text = huren("oODXqPbjn/vA")
        } else {
            binding.tvRed.text =
                huren("bA==") + MathHelper.numberFormat(
                    red.toDouble() / UserConfig.exchangeRate,
                    2
                )
            binding.tvRedUnit.text = huren("ouvk")
        }
        binding.tvGold.text = huren("bA==") + gold
        // rewardPoint uses the same 100 threshold. The cancel label joins a prefix, the amount and
        // a suffix, and the suffix differs between the two branches.
        val content = if (rewardPoint < 100) {
            huren("ouHNqNP0n/zu") + rewardPoint + huren("oODXqPbjn/vA")
        } else {
            huren("ouHNqNP0n/zu") + MathHelper.numberFormat(
                rewardPoint.toDouble() / UserConfig.exchangeRate,
                2
            ) + huren("ouvkpv/Ck/Tp")
        }
        val spannableString = SpannableString(content)
        // The underline runs over the whole label, from 0 to its length.
        spannableString.setSpan(
            UnderlineSpan(),
            0,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.btnCancel.text = spannableString
        // Only types 2, 5, 9 and 12 set a title and confirm label. Any other value leaves both
        // views unchanged.
        when (rewardType) {
            2 -> {
                binding.tvTitle.text = huren("r9PLpO36n9buj9OA")
                binding.tvBtnConfirm.text = huren("ouvPqPLanOfOjuG6")
            }

            5 -> {
                binding.tvTitle.text = huren("osDrp/ninsjDj9OQ19/F083f")
                binding.tvBtnConfirm.text = huren("ouvPqPLanOfOjuG6")
            }

            9 -> {
                binding.tvTitle.text = huren("oODXqPbjn9buj9OA")
                binding.tvBtnConfirm.text = huren("ouvPqPLanOfOjuG6")
            }

            12 -> {
                binding.tvTitle.text = huren("oMPZpPnCn9buj9OA")
                binding.tvBtnConfirm.text = huren("ouvPqPLanOfOjuG6")
            }
        }
        binding.tvTips.text = huren("b4v6xpT91ZTswr2LvJzcpqDg12g=")
        binding.btnConfirm.setOnClickListener {
            // When FastClickHelper.isFastClick returns true the tap is ignored, which keeps quick
            // repeat taps from calling onConfirmClick again.
            if (FastClickHelper.isFastClick()) return@setOnClickListener
            dialogCallback?.onConfirmClick()
        }
        binding.btnCancel.setOnClickListener {
            dialogCallback?.onCancelClick()
        }
        binding.btnClose.setOnClickListener {
            // The dialog is dismissed before onCloseClick, so the callback runs while the dialog
            // is already closing.
            dismiss()
            dialogCallback?.onCloseClick()
        }
        val adContainer = binding.feedAdContainer
        // A feed ad is requested into feedAdContainer every time initView runs.
        AdLoader.loadFeedAd(activity, adContainer, huren("dV5XcUA="))
    }
}
