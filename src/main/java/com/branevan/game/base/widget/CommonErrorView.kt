package com.branevan.game.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.branevan.game.commongamenew.R

/**
 * 网页加载失败时的错误页：点击刷新按钮重试，重试期间按钮不可点
 */
class CommonErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var mRefreshBtn: View? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        mRefreshBtn = findViewById(R.id.btn_refresh)
    }

    fun setRefrshBtClickListner(listener: OnClickListener) {
        mRefreshBtn?.setOnClickListener(listener)
    }

    fun onRetry() {
        mRefreshBtn?.isEnabled = false
    }

    fun showError() {
        mRefreshBtn?.isEnabled = true
        visibility = VISIBLE
    }

    fun hideError() {
        visibility = GONE
    }
}
