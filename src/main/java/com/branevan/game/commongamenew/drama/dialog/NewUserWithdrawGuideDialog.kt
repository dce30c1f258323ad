/*
 * Guide dialog whose title is UserConfig.newUserWithdrawItem's amount, left blank when that item
 * is null. Both buttons call the callback before dismissing, so onConfirmClick or onCloseClick
 * runs ahead of onDismiss.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogNewUserWithdrawGuideBinding
import com.branevan.game.commongamenew.drama.UserConfig

/**
 * 新用户提现引导：已够新人提现额度时展示，确认跳去提现，或关闭
 */
class NewUserWithdrawGuideDialog(activity: Activity, callback: DialogCallback) :
    BaseDialog<DialogNewUserWithdrawGuideBinding>(activity, R.layout.dialog_new_user_withdraw_guide, callback) {

    override fun initView() {
        binding.tvTitle.text = UserConfig.newUserWithdrawItem?.amount ?: ""
        binding.btnConfirm.setOnClickListener {
            dialogCallback?.onConfirmClick()
            dismiss()
        }
        binding.tvClose.setOnClickListener {
            dialogCallback?.onCloseClick()
            dismiss()
        }
    }
}
