/*
 * Shows a launch reward dialog that plays a Lottie animation and counts down from 5 to 0, then
 * confirms automatically when the count ends. Tapping the animation confirms early. Both paths
 * dismiss first and then call onConfirmClick, and dismiss always stops the countdown and the
 * Lottie animation.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.animation.LinearInterpolator
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogLaunchRewardBinding
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.helper.FastClickHelper
import unnamed.StringDecoder

/**
 * 启动奖励弹窗，倒计时结束后自动确认
 */
class LaunchRewardDialog(
    val activity: Activity,
    val scene: String,
    override var dialogCallback: DialogCallback? = null
) : BaseDialog<DialogLaunchRewardBinding>(activity, R.layout.dialog_launch_reward) {

    private var mCountDownAnim: ValueAnimator? = null

    private fun startCountDown() {
        val s = 5
        // Linear interpolation over countdownRedDuration gives each integer an equal share; with
        // 5000 ms each number would show for about one second.
        mCountDownAnim = ValueAnimator.ofInt(s, 0)
        mCountDownAnim?.interpolator = LinearInterpolator()
        mCountDownAnim?.duration = UserConfig.countdownRedDuration
        mCountDownAnim?.addUpdateListener { //根据value更新UI
            var value = it.animatedValue as Int
            binding.tvCountDown.text = value.toString() + StringDecoder.decode("NIv3z5fE8pbc2w==")
        }

        mCountDownAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            // This is only reached by a natural end, because stopCountDown strips this listener
            // before cancelling.
            override fun onAnimationEnd(animation: Animator?) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    dismiss()
                    dialogCallback?.onConfirmClick()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

        })

        mCountDownAnim?.start()
    }

    private fun stopCountDown() {
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise dismiss and confirm a second time.
        mCountDownAnim?.removeAllUpdateListeners()
        mCountDownAnim?.removeAllListeners()
        mCountDownAnim?.cancel()
    }

    override fun dismiss() {
        stopCountDown()
        binding.lottieRed.cancelAnimation()
        super.dismiss()
    }

    override fun initView() {
        setDimAmount(0.8f)
        binding.lottieRed.playAnimation()
        binding.lottieRed.setOnClickListener {
            // Drops rapid repeat taps so confirm is not reported twice.
            if (FastClickHelper.isFastClick()) return@setOnClickListener
            stopCountDown()
            dismiss()
            dialogCallback?.onConfirmClick()
        }
        startCountDown()
    }
}
