/*
 * A floating tip banner with one line of text and an optional red-packet icon. It starts hidden
 * and, when shown, attaches itself to the content view of the top activity. Each show call returns
 * early if the banner is already visible. Otherwise it waits one second on the main thread, then
 * sets the text and icon, moves the view into the activity and makes it visible. Visibility only
 * changes after that delay, so a second call made during that second gets past the guard. hide
 * makes the banner gone and detaches it.
 */
package com.branevan.game.commongamenew.drama.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.branevan.game.commongamenew.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class AdTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var icon: ImageView? = null
    private var tvContent: TextView? = null
    /**
     * Runs on the main dispatcher, so the code after the delay in show can touch views directly.
     */
    private val appScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private fun addToActivity() {
        val activity = ActivityUtils.getTopActivity()
        // If the top activity is finishing or destroyed, nothing is added, but show still sets the
        // banner visible.
        if (!activity.isFinishing && !activity.isDestroyed) {     //Activity没有被销毁时
            val contentView = activity.findViewById<View>(android.R.id.content)
            if (contentView is ViewGroup) {
                // Posting to the content view's queue runs the reparenting after that view's
                // current work on the main thread.
                contentView.post {
                    val parent = this@AdTipsView.getParent()
                    if (parent != null && parent is ViewGroup) {
                        // The view is detached from any earlier parent first, because addView
                        // throws if the child already has a parent.
                        parent.removeView(this)
                    }
                    contentView.addView(this@AdTipsView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    // Puts the banner above sibling views that were added to the content view
                    // earlier.
                    this@AdTipsView.bringToFront()
                }
            }
        }
    }


    init {
        init()
    }

    private fun init() {
        // Inflated with no root and then added to this FrameLayout, so the layout becomes this
        // view's only child.
        val view = LayoutInflater.from(context).inflate(com.branevan.game.commongamenew.R.layout.layout_ad_tips, null)
        tvContent = view?.findViewById(R.id.tv_content)
        icon = view?.findViewById(R.id.iv_redpackage)
        addView(view)
        visibility = GONE
    }

    fun hide(){
        visibility = GONE
        val parent = this@AdTipsView.getParent()
        if (parent != null && parent is ViewGroup) {
            parent.removeView(this)
        }
    }

    fun show() {
        // Uses a fixed built-in tip text and shows the red-packet icon.
        show(StringDecoder.huren("r8nlpu35n930jMyF2t3V3+X/gszCl/XckOTu1IzttLj3h+DQ"), true)
    }

    fun show(tips: String, redPacket:Boolean) {
        if (visibility == VISIBLE) {
            return
        }
        appScope.launch {
            delay(1000)
            tvContent?.text = tips
            icon?.visibility = if(redPacket) VISIBLE else GONE
            addToActivity()
            visibility = VISIBLE
        }
    }

    /**
     * Works like the String overload, but keeps the spans of styled text.
     */
    fun show(spanned: Spanned, redPacket:Boolean) {
        if (visibility == VISIBLE) {
            return
        }
        appScope.launch {
            delay(1000)
            tvContent?.text = spanned
            icon?.visibility = if(redPacket) VISIBLE else GONE
            addToActivity()
            visibility = VISIBLE
        }
    }
}
