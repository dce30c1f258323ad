/*
 * A loading indicator that fills itself with a data-bound layout and plays a staggered shrink
 * animation over four images. startAnim sets a flag and starts one round. When the fourth image's
 * animation ends, the next round starts, so the loop runs until stopAnim clears the flag. The
 * round in progress still finishes before it stops.
 */
package com.branevan.game.commongamenew.drama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.LoadViewLayoutBinding

class LoadingView: ConstraintLayout {

    constructor(context: Context): super(context){
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        initView(context)
    }

    /**
     * Every constructor assigns this through initView, so it is ready before startAnim touches the
     * images.
     */
    lateinit var binding: LoadViewLayoutBinding
    private fun initView(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.load_view_layout,
            null,
            false)
        addView(binding.root, MATCH_PARENT, MATCH_PARENT)
    }

    /**
     * The flag is read only at the start of each round, so clearing it ends the loop at the next
     * round boundary, not in the middle of an animation.
     */
    private var isStartAnim = true
    private fun playAnim(){
        if (!isStartAnim){
            return
        }
        // Each image scales from full size to 10% around its own center over 2000 ms and does not
        // repeat.
        val scaleAnim = ScaleAnimation(
            1f, 0.1f,
            1f,0.1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2000
            repeatCount = 0
        }
        binding.loadImg1.startAnimation(scaleAnim)

        val scaleAnim2 = ScaleAnimation(
            1f, 0.1f,
            1f,0.1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            // The offsets are 0, 300, 700 and 1000 ms, so the fourth image ends last, at 3000 ms,
            // which is why its listener drives the loop.
            startOffset = 300
            duration = 2000
            repeatCount = 0
        }
        binding.loadImg2.startAnimation(scaleAnim2)

        val scaleAnim3 = ScaleAnimation(
            1f, 0.1f,
            1f,0.1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            startOffset = 700
            duration = 2000
            repeatCount = 0
        }
        binding.loadImg3.startAnimation(scaleAnim3)

        val scaleAnim4 = ScaleAnimation(
            1f, 0.1f,
            1f,0.1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            startOffset = 1000
            duration = 2000
            repeatCount = 0
        }
        binding.loadImg4.startAnimation(scaleAnim4)

        // Attaching the listener after startAnimation still works because the end callback fires
        // only once the animation finishes.
        scaleAnim4.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                playAnim()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

        })

    }

    /**
     * The flag is set first, so an earlier stopAnim does not block this round.
     */
    fun startAnim(){
        isStartAnim = true
        playAnim()
    }

    fun stopAnim(){
        isStartAnim = false
    }
}
