/*
 * Draws a horizontal progress bar as two round-capped lines. Each line is stroked as thick as the
 * view is tall. The gray background track spans the full width, and the yellow foreground covers
 * the progress fraction of it. Both colors can be overridden through the HorizontalProgressView
 * styleable attributes in XML. setProgress stores the fraction and requests a redraw.
 */
package com.branevan.game.commongamenew.drama.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.branevan.game.commongamenew.R

class HorizontalProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * The fraction is drawn as given, with no clamping. Values above 1 push the foreground past
     * the right end of the track.
     */
    private var mProgress = 0f

    private var mBgColor = Color.GRAY
    private var mFgColor = Color.YELLOW

    private var mPaint = Paint()


    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressView)
            val count = typedArray.indexCount
            if (count > 0) {
                // Only attributes actually set in XML are visited, so unset colors keep their
                // defaults.
                for (i in 0 until count) {
                    val attr = typedArray.getIndex(i)
                    // 0：背景色，1：前景色
                    when (attr) {
                        0 -> {
                            mBgColor = typedArray.getColor(attr, Color.GRAY)
                        }

                        1 -> {
                            mFgColor = typedArray.getColor(attr, Color.YELLOW)
                        }
                    }
                }
            }
            // Returns the TypedArray to the system pool; it must not be read after this.
            typedArray.recycle()
        }
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        mPaint.style = Paint.Style.STROKE
        // Round caps add half the stroke width at each end of a line, which is why onDraw insets
        // both ends by height/2.
        mPaint.strokeCap = Paint.Cap.ROUND
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()
        mPaint.strokeWidth = height
        mPaint.color = mBgColor
        // With width 200 and height 20, the line runs from x=10 to x=190 at y=10, and its caps
        // fill the view from 0 to 200.
        canvas?.drawLine(height / 2, height / 2, width - height / 2, height / 2, mPaint)
        mPaint.color = mFgColor
        if (mProgress > 0) {
            // With progress 0.5 and the same size, w = 180 × 0.5 = 90. The foreground ends at
            // x=100 and reaches 110 with its cap.
            val w = (width - height) * mProgress
            canvas?.drawLine(height / 2, height / 2, height / 2 + w, height / 2, mPaint)

        }
    }

    /**
     * Must be called on the main thread, since invalidate is the UI-thread variant.
     */
    fun setProgress(progress:Float) {
        mProgress = progress
        invalidate()
    }


}
