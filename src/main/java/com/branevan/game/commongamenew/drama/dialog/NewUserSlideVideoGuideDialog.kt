/*
 * Guide dialog that puts amount into the title view and closes on any tap on its root;
 * VideoFragment.showSlideGuide shows it once and then clears the LocalDataManager flag.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogNewUserSlideGuideBinding

/**
 * 新用户滑屏提示：提示文字带上可提现金额 [amount]；点一下关闭
 */
class NewUserSlideVideoGuideDialog(activity: Activity, private val amount: String) :
    BaseDialog<DialogNewUserSlideGuideBinding>(activity, R.layout.dialog_new_user_slide_guide) {

    override fun initView() {
        binding.tvTitle.text = amount
        binding.layoutRoot.setOnClickListener { dismiss() }
    }
}
