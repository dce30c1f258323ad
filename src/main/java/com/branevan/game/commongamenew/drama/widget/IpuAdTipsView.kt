/*
 * A floating tip overlay that inflates its own layout, starts hidden and, when shown, attaches
 * itself over the content area of the current top activity. Each show call waits one second on the
 * main thread, sets the text, moves the view into that activity's content root and makes it
 * visible. The Spanned variant also calls hide two seconds later. hide detaches the view, so the
 * next show adds it again.
 */
package com.branevan.game.commongamenew.drama.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import com.blankj.utilcode.util.ActivityUtils
import com.branevan.game.commongamenew.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IpuAdTipsView : FrameLayout {
    /**
     * The scope runs on the main dispatcher, so launched blocks can touch views directly.
     */
    private val appScope = CoroutineScope(Dispatchers.Main)
    private var tvContent: TextView? = null

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun addToActivity() {
        val topActivity = ActivityUtils.getTopActivity()
        // A finishing or destroyed top activity is skipped, so show still sets VISIBLE but the
        // view stays detached.
        if (!topActivity.isFinishing && !topActivity.isDestroyed) {
            val rootView: View = topActivity.findViewById(android.R.id.content)
            if (rootView is ViewGroup) {
                // The move is queued on the root view, so the caller's visibility = VISIBLE runs
                // before the view is actually attached.
                rootView.post {
                    // 先移除自己的父容器
                    val parent = this.parent
                    if (parent != null && parent is ViewGroup) {
                        parent.removeView(this)
                    }
                    // 再添加到目标视图组中
                    rootView.addView(this, MATCH_PARENT, MATCH_PARENT)
                    bringToFront()
                }
            }
        }
    }

    private fun init() {
        // Inflating with a null root drops the layout params of the XML root, so addView uses
        // FrameLayout defaults.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_ipu_ad_tips,
            null
        )
        tvContent = view?.findViewById(R.id.tv_content)
        addView(view)
        // The view starts GONE, and both show variants treat VISIBLE as already showing.
        visibility = GONE
    }

    fun hide() {
        visibility = GONE
        val parent = this.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(this)
        }
    }

    fun show(tips: String) {
        // visibility only becomes VISIBLE after the one-second delay, so two calls within that
        // second both launch, and the later text is the one that stays.
        if (visibility == VISIBLE) {
            return
        }
        appScope.launch {
            delay(1000)
            tvContent?.text = tips
            addToActivity()
            visibility = VISIBLE
        }
    }

    fun show(spanned: Spanned) {
        if (visibility == VISIBLE) {
            return
        }
        appScope.launch {
            delay(1000)
            tvContent?.text = spanned
            addToActivity()
            visibility = VISIBLE
            // The tip stays on screen for two seconds, three seconds after the call in total; the
            // String variant stays until hide is called.
            delay(2000)
            hide()
        }
    }

}
