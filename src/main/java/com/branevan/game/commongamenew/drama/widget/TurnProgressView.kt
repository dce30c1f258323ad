/*
 * setProgress clamps the fraction, stores it and invalidates the view; onDraw then sizes the
 * stroke from the view width and draws a full background circle with the progress arc on top of
 * it.
 */
package com.branevan.game.commongamenew.drama.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 转圈进度：底圈加上按进度（0~1）从顶部顺时针画出的圆弧
 */
class TurnProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var mProgress = 0f
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val mRect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = width / 12f
        mPaint.strokeWidth = stroke
        // Insetting by half the stroke keeps the ring inside the view: a width of 120 gives a
        // stroke of 10 and a rect from 5 to 115, and a progress of 0.25 sweeps 90° from -90 (the
        // top) to 0 (the right).
        mRect.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        mPaint.color = Color.parseColor("#66FFFFFF")
        canvas.drawArc(mRect, 0f, 360f, false, mPaint)
        mPaint.color = Color.parseColor("#FFD54F")
        canvas.drawArc(mRect, -90f, 360f * mProgress, false, mPaint)
    }

    fun setProgress(progress: Float) {
        mProgress = progress.coerceIn(0f, 1f)
        invalidate()
    }
}
