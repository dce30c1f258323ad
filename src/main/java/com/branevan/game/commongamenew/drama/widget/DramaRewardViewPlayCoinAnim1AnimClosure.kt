/*
 * Moves a point in a straight line for an animator, with each coordinate scaled by fraction. For
 * example, fraction 0.5 from (0,0) to (100,40) gives (50,20).
 */
package com.branevan.game.commongamenew.drama.widget

import android.animation.TypeEvaluator
import android.graphics.PointF

class DramaRewardViewPlayCoinAnim1AnimClosure : TypeEvaluator<PointF> {
    override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {
        val x = startValue.x + fraction * (endValue.x - startValue.x)
        val y = startValue.y + fraction * (endValue.y - startValue.y)
        return PointF(x, y)
    }
}
