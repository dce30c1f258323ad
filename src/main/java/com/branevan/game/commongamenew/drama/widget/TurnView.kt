/*
 * Shows a circular turn progress driven by UserConfig. start() runs a linear ValueAnimator from
 * the stored curProgress up to 1, writes each frame back into UserConfig.curProgress and into the
 * progress view, and calls the listener's onTurnEnd when the run ends. Because progress is saved
 * on every frame, a later start() picks up where a stopped run left off. A separate looping
 * animator wobbles the red logo and the count label. The inflated layout must supply the three ids
 * looked up in initView before any other method is called.
 */
package com.branevan.game.commongamenew.drama.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.UserConfig

import unnamed.StringDecoder

class TurnView : FrameLayout {
    private var turnAnim: ValueAnimator? = null
    private var turnRedAnim: ValueAnimator? = null
    private lateinit var turnProgressView: TurnProgressView
    private lateinit var ivRed: View
    private lateinit var tvProgress: TextView

    constructor(context: Context) : super(context) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_turn, null))
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_turn, null))
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_turn, null))
        initView()
    }

    private fun initView() {
        turnProgressView = findViewById(R.id.turn_progress_view)
        ivRed = findViewById(R.id.iv_red_logo)
        tvProgress = findViewById(R.id.tv_turn_progress)
        tvProgress.text = "${UserConfig.curCircle}/${UserConfig.circleNum}"
    }

    fun startTurnRedAnim() {
        stopTurnRedAnim()
        // Keyframes in degrees swing back and forth, first growing and then shrinking, and end at
        // 0 so the infinite RESTART loop has no jump.
        turnRedAnim = ValueAnimator.ofFloat(0f, 10f, -10f, 16f, -18f, 15f, -13f, 10f, -5f, 0f)
        turnRedAnim?.interpolator = LinearInterpolator()
        turnRedAnim?.duration = 2000
        turnRedAnim?.repeatCount = ValueAnimator.INFINITE
        turnRedAnim?.repeatMode = ValueAnimator.RESTART
        turnRedAnim?.addUpdateListener {
            val rotation = it.animatedValue as Float
            ivRed.rotation = rotation
            tvProgress.rotation = rotation
        }
        turnRedAnim?.start()
    }

    fun stopTurnRedAnim() {
        turnRedAnim?.removeAllUpdateListeners()
        turnRedAnim?.removeAllListeners()
        turnRedAnim?.cancel()
        // Rotation is reset so that cancelling mid-swing does not leave the logo or label tilted.
        ivRed.rotation = 0f
        tvProgress.rotation = 0f
    }

    fun setTurnListener(turnListener: TurnListener) {
        this.turnListener = turnListener
    }

    fun start() {
        start(UserConfig.curProgress, 1f)
    }

    fun update() {
        turnProgressView.setProgress(UserConfig.curProgress)
        // Once the current circle reaches circleNum, the count is replaced by the text from
        // StringDecoder.huren.
        if (UserConfig.curCircle >= UserConfig.circleNum) {
            tvProgress.text = StringDecoder.huren("rszh")
        } else {
            tvProgress.text = "${UserConfig.curCircle}/${UserConfig.circleNum}"
        }
    }

    fun destroy() {}

    fun pause() {
        turnAnim?.pause()
    }

    fun resume() {
        turnAnim?.resume()
    }

    fun stop() {
        // Listeners are removed before cancel so that cancelling does not fire onTurnEnd through
        // onAnimationEnd.
        turnAnim?.removeAllUpdateListeners()
        turnAnim?.removeAllListeners()
        turnAnim?.cancel()
    }

    fun end() {
        // end() jumps to the final value and, unlike stop(), still fires onTurnEnd.
        turnAnim?.end()
    }

    private var turnListener: TurnListener? = null

    private fun start(star: Float, end: Float) {
        stop()
        turnAnim = ValueAnimator.ofFloat(star, end)
        // Duration scales with the remaining fraction: starting from 0.25 with durationPerCircle
        // 8000 gives 8000 * 0.75 = 6000 ms, and starting at 1 gives 0.
        turnAnim?.duration = (UserConfig.durationPerCircle * (end - star)).toLong()
        turnAnim?.interpolator = LinearInterpolator()
        turnAnim?.addUpdateListener {
            val value = it.animatedValue as Float
            // Progress is written back on each frame so it survives stop() and a later start()
            // resumes from it.
            UserConfig.curProgress = value
            turnProgressView.setProgress(value)
        }
        turnAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                turnListener?.onTurnEnd()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })
        turnAnim?.start()
    }

    interface TurnListener {
        fun onTurnEnd()
    }
}
