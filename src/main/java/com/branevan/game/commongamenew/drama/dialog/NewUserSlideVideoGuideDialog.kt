package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogNewUserSlideGuideBinding

/**
 * 新用户滑屏提示：上滑看更多，最高可提现 [amount] 元；点一下关闭
 */
class NewUserSlideVideoGuideDialog(activity: Activity, private val amount: String) :
    BaseDialog<DialogNewUserSlideGuideBinding>(activity, R.layout.dialog_new_user_slide_guide) {

    override fun initView() {
        binding.tvTitle.text = context.getString(R.string.start_slide_guide, amount)
        binding.layoutRoot.setOnClickListener { dismiss() }
    }
}
