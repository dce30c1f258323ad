/*
 * Second stage of the coin animation. When it ends, including after a cancel, the coin view is
 * made fully transparent again.
 */
package com.branevan.game.commongamenew.drama.widget

import android.animation.Animator
import android.view.View

/**
 * 金币飞到领取按钮后隐藏
 */
class DramaRewardViewPlayCoinAnim2Closure2(private val view: View) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        view.alpha = 0f
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
