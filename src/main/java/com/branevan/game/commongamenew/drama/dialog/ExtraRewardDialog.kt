package com.branevan.game.commongamenew.drama.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.animation.LinearInterpolator
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogRewardExtraBinding
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.helper.FastClickHelper
import com.branevan.game.commongamenew.drama.helper.MathHelper
import unnamed.StringDecoder

class ExtraRewardDialog(
    val activity:Activity,
    val scene:String,
    val rewardType:Int,
    val red:Int,
    val gold:Int,
    override var dialogCallback: DialogCallback? = null
) :
    BaseDialog<DialogRewardExtraBinding>(activity, R.layout.dialog_reward_extra) {

    private var mBtnAnim: ValueAnimator? = null

    private fun startBtnAnim() {
        mBtnAnim = ValueAnimator.ofFloat(1f, 0.8f)
        mBtnAnim?.interpolator = LinearInterpolator()
        mBtnAnim?.duration = 1000
        mBtnAnim?.repeatCount = ValueAnimator.INFINITE
        mBtnAnim?.repeatMode = ValueAnimator.REVERSE
        mBtnAnim?.addUpdateListener { valueAnimator: ValueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Float
            binding.btnConfirm.scaleX = animatedValue
            binding.btnConfirm.scaleY = animatedValue
        }
        mBtnAnim?.start()
    }

    private fun stopBtnAnim() {
        mBtnAnim?.removeAllUpdateListeners()
        mBtnAnim?.removeAllListeners()
        mBtnAnim?.cancel()
    }

    override fun dismiss() {
        stopBtnAnim()
        super.dismiss()
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // From 100 upwards the amount is shown converted by the exchange rate
        if (red < 100){
            binding.tvRed.text = StringDecoder.huren("bA==")+red.toString()
            binding.tvRedUnit.text = StringDecoder.huren("oODXqPbjn/vA")
        }else{
            binding.tvRed.text = StringDecoder.huren("bA==")+MathHelper.numberFormat(red.toDouble() / UserConfig.exchangeRate, 2)
            binding.tvRedUnit.text = StringDecoder.huren("ouvk")

        }
        binding.tvGold.text = StringDecoder.huren("bA==")+gold.toString()
        val content = StringDecoder.huren("ouHNqNP0kszhjuKM")
        val contentSpan = SpannableString(content)
        contentSpan.setSpan(UnderlineSpan(), 0, contentSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.btnCancel.text = contentSpan
        binding.tvBtnConfirm.text = StringDecoder.huren("oMXspPzBnczDX7yxvw==")


        binding.btnConfirm.setOnClickListener {

            if (FastClickHelper.isFastClick()){
                return@setOnClickListener
            }
            dialogCallback?.onConfirmClick()


        }

        binding.btnCancel.setOnClickListener {
            dialogCallback?.onCancelClick()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
            dialogCallback?.onCloseClick()
        }
        binding.tvTips.text =StringDecoder.huren("oujqpu35nsv4juGb2t3V3+X/iP39l9/lneDo1o3BZtPH4w==")
        startBtnAnim()
        val feedAdContainer = binding.feedAdContainer
        AdLoader.loadFeedAd(activity, feedAdContainer, StringDecoder.huren("dV5XcUA="))

    }


}
