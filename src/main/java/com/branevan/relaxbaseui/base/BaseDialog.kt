/*
 * Base dialog that, in onCreate, inflates its layout through data binding, sets it as content,
 * sizes the window to full width and getDialogHeight, then calls initView.
 */
package com.branevan.relaxbaseui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.branevan.game.commongamenew.R

/**
 * 数据绑定弹窗基类：创建时绑定 [layoutId]，铺满宽度、高度取 [getDialogHeight]，再交给子类的 [initView]
 */
abstract class BaseDialog<B : ViewDataBinding>(context: Context, @LayoutRes private val layoutId: Int) :
    Dialog(context, R.style.RewardDialog) {

    lateinit var binding: B

    /** 弹窗按钮的监听 */
    var listener: DialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's own layout size is not applied; the window size
        // set below decides it.
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
        setContentView(binding.root)
        // Set after setContentView. Subclasses override getDialogHeight to replace the default
        // wrap-content height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getDialogHeight())
        initView()
    }

    abstract fun initView()

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    interface DialogListener {
        fun cancelBtn()
    }
}
