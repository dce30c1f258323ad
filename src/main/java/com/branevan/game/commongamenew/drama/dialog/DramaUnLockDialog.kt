package com.branevan.game.commongamenew.drama.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.animation.LinearInterpolator
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogUnlockDramaNewBinding
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.helper.FastClickHelper
import com.branevan.game.commongamenew.drama.helper.MathHelper
import org.json.JSONObject
import unnamed.StringDecoder

class DramaUnLockDialog(
    val activity: Activity,
    val scene:String,
    val rewardType:Int,
    val rewardPoint:Int,
    val red:Int,
    val gold:Int,
    val index:Int,
    val lockIndex:Int,
    override var dialogCallback: DialogCallback? = null,
    val params:JSONObject? = null,
) :BaseDialog<DialogUnlockDramaNewBinding>(activity, R.layout.dialog_unlock_drama_new) {

    private var visible: Int = View.VISIBLE
    private val gone: Int = View.GONE
    private val invisible: Int = View.INVISIBLE
    private var mUnlockBtnAnim: ValueAnimator? = null

    private fun startUnlockBtnAnim() {
        mUnlockBtnAnim = ValueAnimator.ofFloat(1f, 0.8f)
        mUnlockBtnAnim?.interpolator = LinearInterpolator()
        mUnlockBtnAnim?.duration = 1000
        mUnlockBtnAnim?.repeatCount = ValueAnimator.INFINITE
        mUnlockBtnAnim?.repeatMode = ValueAnimator.REVERSE
        mUnlockBtnAnim?.addUpdateListener { valueAnimator: ValueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Float
            binding.btnConfirm.scaleX = animatedValue
            binding.btnConfirm.scaleY = animatedValue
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
        // From 100 upwards the amount is shown converted by the exchange rate
        if (red >= 100) {
            binding.tvRed.text = StringDecoder.huren("bA==")+MathHelper.numberFormat(red.toDouble() / UserConfig.exchangeRate, 2)
            binding.tvRedUnit.text = StringDecoder.huren("ouvk")
        }else{
            binding.tvRed.text = red.toString()
            binding.tvRedUnit.text = StringDecoder.huren("oODXqPbjn/vA")

        }

        binding.tvGold.text = StringDecoder.huren("bA==")+gold.toString()
        if (index == 1){
            binding.tvTitle.text = StringDecoder.huren("ouvqqcXLktTbg82w1db/")+lockIndex+"集"
        }else{
            binding.tvTitle.text = StringDecoder.huren("ouvqqcXLktTbg82w1db/")+lockIndex+"-"+(lockIndex+index-1)+"集"

        }

        binding.tvTips.text = StringDecoder.huren("b4v6xpT91ZTswr2LvJzcpqDg12g=")
        binding.tvBtnConfirm.text = StringDecoder.huren("r8nEqOXzn8rOjM2H1sLY0+L4gsvA")
        binding.leftMost.visibility = visible
        binding.rightMost.visibility = visible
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


            dialogCallback?.onCloseClick()
        }

        startUnlockBtnAnim()
        val feedAdContainer = binding.feedAdContainer
        AdLoader.loadFeedAd(activity, feedAdContainer, StringDecoder.huren("dV5XcUA="))

    }

}
