package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogVideoCashRewardBinding
import com.branevan.game.commongamenew.drama.UserConfig

import unnamed.StringDecoder

class VideoCashRewardDialog(
    val activity: Activity,
    val scene: String,
    override var dialogCallback: DialogCallback? = null
) : BaseDialog<DialogVideoCashRewardBinding>(
    activity,
    R.layout.dialog_video_cash_reward, dialogCallback
) {


    override fun initView() {
        binding.tvTitle.setText(StringDecoder.huren("oPLsqdb0k9Hpj+em1fTj38D/"))
        binding.tvBtnConfirm.setText(StringDecoder.huren("ouDcpu35ktT+g/ug2s/J39Xf"))

        binding.tvTips.setText(StringDecoder.huren("otDwcJbe7pT22rC2o5zapaHC2Q=="))
        val content = UserConfig.slideNum - UserConfig.curSlideNum
        val spannableString = SpannableString(StringDecoder.huren("oujqpcn4nMjp") + content + "\u6b21")
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.huren("ZChQcjBBSQ=="))),
            3,
            spannableString.length,
            0x00000011
        )
        binding.tvCount.setText(spannableString)

        binding.btnConfirm.setOnClickListener { v: View? ->
            dialogCallback?.onConfirmClick()
        }
        binding.btnClose.setOnClickListener { v: View? ->
            dialogCallback?.onCloseClick()
            dismiss()
        }

    }
}
