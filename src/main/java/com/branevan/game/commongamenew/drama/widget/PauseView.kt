/*
 * A pause overlay with a continue button and a feed ad container. loadFeedAd hands that container
 * and the given activity to AdLoader. Touch handling consumes every press that starts outside the
 * continue button's on-screen bounds, so the touch does not reach the views beneath. Presses
 * inside the button fall through to FrameLayout's default handling.
 */
package com.branevan.game.commongamenew.drama.widget

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.ad.AdLoader

import unnamed.StringDecoder

class PauseView : FrameLayout {
    private val TAG = PauseView::class.java.simpleName
    /**
     * Both fields are filled in initView, which each constructor calls only after adding the
     * inflated layout, because findViewById searches children.
     */
    private lateinit var mBtnContinue: View
    private lateinit var mFeedAdContainer: ViewGroup

    constructor(context: Context): super(context){
        addView(LayoutInflater.from(context).inflate(R.layout.view_pause, null))
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        addView(LayoutInflater.from(context).inflate(R.layout.view_pause, null))
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        addView(LayoutInflater.from(context).inflate(R.layout.view_pause, null))
        initView()
    }

    private fun initView() {
        mBtnContinue = findViewById(R.id.btn_continue)
        mFeedAdContainer = findViewById(R.id.feed_ad_container)
    }

    fun loadFeedAd(activity: Activity){
        // The ad slot argument is produced by StringDecoder.decode at each call.
        AdLoader.loadFeedAd(activity, mFeedAdContainer, StringDecoder.decode("dV5XcUI="))
    }

    /**
     * These hold the last press position in screen coordinates and are overwritten on each
     * ACTION_DOWN.
     */
    var downX = 0
    var downY = 0
    override fun onTouchEvent(action: MotionEvent?): Boolean {
        when (action?.action) {
            MotionEvent.ACTION_UP -> {

            }
            MotionEvent.ACTION_DOWN -> {
                downX = action.rawX.toInt()
                downY = action.rawY.toInt()
                val rect = Rect()
                // The global visible rect and rawX/rawY are both screen coordinates, so contains
                // compares them directly.
                mBtnContinue.getGlobalVisibleRect(rect)
                LogUtil.logI(TAG, StringDecoder.decode("IwEQLyleWhcXHTdoCFo=") +downX + StringDecoder.decode("a04=")  + downY)
                LogUtil.logI(TAG, StringDecoder.decode("NQsENUtS") + rect.left + StringDecoder.decode("a04=") + rect.top + StringDecoder.decode("a04=")+ rect.right+ StringDecoder.decode("a04=") + rect.bottom)
                if (rect.contains(downX, downY)){
                    // Inside the button, the result is whatever the default FrameLayout handling
                    // returns.
                    return super.onTouchEvent(action)
                }
                // Returning true claims the gesture, so its later MOVE and UP events also come
                // here.
                return true
            }
            MotionEvent.ACTION_MOVE -> {

            }
        }
        return super.onTouchEvent(action)
    }


}
