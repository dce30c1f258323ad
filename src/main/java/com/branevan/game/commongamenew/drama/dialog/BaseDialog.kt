/*
 * Base for the app's reward dialogs. A subclass passes its layout; onCreate inflates it into
 * binding, sets it as content and only then calls initView, so binding is usable from initView
 * onward and not from the constructor. Show, dismiss and cancel are forwarded to dialogCallback,
 * while button clicks are left to each subclass.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.branevan.game.commongamenew.R

/**
 * 奖励类弹窗基类：创建时绑定 [layoutId] 再交给子类的 [initView]；展示、关闭、取消转给 [dialogCallback]
 */
abstract class BaseDialog<B : ViewDataBinding>(
    context: Context,
    @LayoutRes private val layoutId: Int,
    open var dialogCallback: DialogCallback? = null
) : Dialog(context, R.style.RewardDialog) {

    lateinit var binding: B

    /**
     * The listeners read dialogCallback when they fire, not when they are set, so a callback
     * assigned after construction (as RewardHelper does) still receives show, dismiss and cancel.
     */
    init {
        setOnShowListener { dialogCallback?.onShow() }
        setOnDismissListener { dialogCallback?.onDismiss() }
        setOnCancelListener { dialogCallback?.onCancel() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
        setContentView(binding.root)
        // Full screen width, height wrapping the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    abstract fun initView()

    fun setDimAmount(amount: Float) {
        window?.setDimAmount(amount)
    }
}
