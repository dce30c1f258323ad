/*
 * First stage of a coin animation. The coin view is made visible when the animation starts. When
 * it ends, the owner starts the second stage with the same duration.
 */
package com.branevan.game.commongamenew.drama.widget

import android.animation.Animator
import android.view.View

/**
 * 升阶金币散开：开始时显示金币，结束后让它飞向领取按钮
 */
class DramaRewardViewPlayCoinAnim1Closure2(private val view: View, private val owner: DramaRewardView) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        view.alpha = 1f
    }

    override fun onAnimationEnd(animation: Animator) {
        owner.playCoinAnim2(animation.duration, view)
    }

    /**
     * Animator.cancel also calls onAnimationEnd afterwards, so a cancelled first stage still
     * starts the second stage.
     */
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
