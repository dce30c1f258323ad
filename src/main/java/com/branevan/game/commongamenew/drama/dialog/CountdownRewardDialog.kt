/*
 * Shows a reward dialog with a looping Lottie animation and a seconds countdown driven by a
 * ValueAnimator. Tapping the animation confirms, and letting the countdown run out closes.
 * initView starts both animations, and every way out goes through dismiss, which tears them down.
 * The callback gets either onConfirmClick from a tap or onCloseClick from the timeout, because
 * stopCountDown removes the animator's listeners before anything cancels it.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.animation.LinearInterpolator
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogCountdownRewardBinding
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.helper.FastClickHelper
import unnamed.StringDecoder

class CountdownRewardDialog(
    val activity: Activity,
    val scene: String,
    override var dialogCallback: DialogCallback? = null
) :
    BaseDialog<DialogCountdownRewardBinding>(activity, R.layout.dialog_countdown_reward) {

    /**
     * Set by startCountDown so that stopCountDown can cancel it; it stays null until initView
     * runs.
     */
    private var mCountDownAnim: ValueAnimator? = null

    // Counts the remaining seconds down to zero, then closes the dialog
    private fun startCountDown() {
        // Integer division truncates, so a duration of 5500 ms counts from 5 to 0 but still runs
        // for 5.5 s; 5000 ms gives a clean one step per second.
        mCountDownAnim =
            ValueAnimator.ofInt(((UserConfig.countdownRedDuration / 1000L).toInt()), 0)
        mCountDownAnim?.interpolator = LinearInterpolator()
        mCountDownAnim?.duration = UserConfig.countdownRedDuration
        mCountDownAnim?.addUpdateListener { animation ->
            val value: Int = animation.animatedValue as Int
            // This fires on every animation frame, so the same number is written again until the
            // value changes.
            binding.tvCountDown.text = value.toString() + StringDecoder.decode("NIv3z5fE8pbc2w==")
        }
        mCountDownAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                // Skips dismissing when the host activity is already going away, so no window is
                // touched on a dead activity.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    dismiss()
                    dialogCallback?.onCloseClick()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })
        mCountDownAnim?.start()
    }

    /**
     * Listeners are removed before cancel because ValueAnimator.cancel also calls onAnimationEnd,
     * which would otherwise dismiss again and report onCloseClick after a confirm.
     */
    private fun stopCountDown() {
        mCountDownAnim?.removeAllUpdateListeners()
        mCountDownAnim?.removeAllListeners()
        mCountDownAnim?.cancel()
    }

    override fun dismiss() {
        stopCountDown()
        binding.lottieCountdownRed.cancelAnimation()
        super.dismiss()
    }

    override fun initView() {
        setDimAmount(0f)
        binding.lottieCountdownRed.playAnimation()
        // A fast repeat tap is ignored, so onConfirmClick is not sent twice.
        binding.lottieCountdownRed.setOnClickListener {
            if (FastClickHelper.isFastClick()) {
                return@setOnClickListener
            }
            stopCountDown()
            dismiss()
            dialogCallback?.onConfirmClick()
        }
        startCountDown()
    }
}
