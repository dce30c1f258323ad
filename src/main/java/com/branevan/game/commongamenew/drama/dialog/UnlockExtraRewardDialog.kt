package com.branevan.game.commongamenew.drama.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.LinearInterpolator

import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogRewardUnlockBinding
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.helper.FastClickHelper
import com.branevan.game.commongamenew.drama.helper.MathHelper

import unnamed.StringDecoder

class UnlockExtraRewardDialog(
    val activity: Activity,
    val scene: String,
    rewardType: Int,
    red: Int,
    gold: Int,
    override var dialogCallback: DialogCallback? = null
) : BaseDialog<DialogRewardUnlockBinding>(
    activity,
    R.layout.dialog_reward_unlock
) {
    val rewardType = rewardType
    val red = red
    val gold = gold
    private var mUnlockBtnAnim: ValueAnimator? = null

    private fun startUnlockBtnAnim() {
        mUnlockBtnAnim = ValueAnimator.ofFloat(1f, 0.8f)
        mUnlockBtnAnim?.setInterpolator(LinearInterpolator())
        mUnlockBtnAnim?.setDuration(1000)
        mUnlockBtnAnim?.setRepeatCount(ValueAnimator.INFINITE)
        mUnlockBtnAnim?.setRepeatMode(ValueAnimator.REVERSE)
        mUnlockBtnAnim?.addUpdateListener { animation: ValueAnimator ->
            val v = animation.getAnimatedValue() as Float
            binding.btnConfirm.setScaleX(v)
            binding.btnConfirm.setScaleY(v)
        }
        mUnlockBtnAnim?.start()
    }

    private fun stopUnlockBtnAnim() {
        mUnlockBtnAnim?.removeAllUpdateListeners()
        mUnlockBtnAnim?.removeAllListeners()
        mUnlockBtnAnim?.cancel()
    }

    override fun dismiss() {
        stopUnlockBtnAnim()
        super.dismiss()
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        if (red >= 100) {
            binding.tvRed.setText(StringDecoder.huren("bA==") + MathHelper.numberFormat(red.toDouble() / UserConfig.exchangeRate, 2))
            binding.tvRedUnit.setText(StringDecoder.huren("ouvk"))
        } else {
            binding.tvRed.setText(red.toString())
            binding.tvRedUnit.setText(StringDecoder.huren("oODXqPbjn/vA"))
        }

        binding.tvTips.setText(
            StringDecoder.huren("oujqpu35nsv4juGb2t3V3+X/iP39l9/lneDo1o3BZtPH4w==")
        )
        binding.tvGold.setText(StringDecoder.huren("bA==") + gold)

        val spannableString = SpannableString(StringDecoder.huren("ouHNqNP0kszhjuKM"))
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0x00000011)
        binding.btnCancel.setText(spannableString)

        binding.tvBtnConfirm.setText(StringDecoder.huren("oMXspPzBnczDX7yxvw=="))
        binding.btnConfirm.setOnClickListener { v: View? ->
            if (FastClickHelper.isFastClick()) {
                return@setOnClickListener
            }
            dialogCallback?.onConfirmClick()
        }
        binding.btnCancel.setOnClickListener { v: View? ->
            dialogCallback?.onCancelClick()
        }
        binding.btnClose.setOnClickListener { v: View? ->
            dismiss()
            dialogCallback?.onCloseClick()
        }
        startUnlockBtnAnim()

        val feedAdContainer = binding.feedAdContainer
        AdLoader.loadFeedAd(activity, feedAdContainer, StringDecoder.huren("dV5XcUA="))
    }
}
