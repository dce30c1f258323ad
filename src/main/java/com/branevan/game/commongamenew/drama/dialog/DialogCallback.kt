/*
 * Every method defaults to a no-op, so implementers override only the events they need.
 */
package com.branevan.game.commongamenew.drama.dialog

/**
 * 弹窗回调：按钮点击由各弹窗触发，展示/关闭/取消由 [BaseDialog] 触发
 */
interface DialogCallback {
    fun onConfirmClick() {}

    fun onCancelClick() {}

    fun onCloseClick() {}

    fun onCancel() {}

    fun onDismiss() {}

    fun onShow() {}
}
