/*
 * New-user red-packet dialog: it shows the amount red and forwards confirm and close to
 * dialogCallback. It cannot be cancelled by the back key or an outside touch, so leaving it always
 * goes through one of the two buttons.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogNewUserHbBinding
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.helper.FastClickHelper
import com.branevan.game.commongamenew.drama.helper.MathHelper
import unnamed.StringDecoder

/**
 * 新人红包弹窗：展示看视频可得的红包，点确认按钮看视频领取
 */
class NewUserHbDialog(
    val activity: Activity,
    val scene: String,
    val red: Int,
    override var dialogCallback: DialogCallback? = null
) : BaseDialog<DialogNewUserHbBinding>(activity, R.layout.dialog_new_user_hb) {

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Below 100 the raw number is shown; otherwise red is divided by UserConfig.exchangeRate
        // and formatted to 2 digits, e.g. 250 at a rate of 100 gives 2.5, with a different unit
        // text.
        if (red < 100) {
            binding.tvRed.text = red.toString()
            binding.tvRedUnit.text = StringDecoder.huren("oODXqPbjn/vA")
        } else {
            binding.tvRed.text = MathHelper.numberFormat(red.toDouble() / UserConfig.exchangeRate, 2)
            binding.tvRedUnit.text = StringDecoder.huren("ouvk")
        }
        binding.btnConfirm.setOnClickListener {
            // Fast repeat taps are ignored; confirm does not dismiss, so the confirm handler
            // decides when the dialog closes.
            if (FastClickHelper.isFastClick()) return@setOnClickListener
            dialogCallback?.onConfirmClick()
        }
        // Dismiss runs first, so BaseDialog's onDismiss reaches the callback before onCloseClick.
        binding.btnClose.setOnClickListener {
            dismiss()
            dialogCallback?.onCloseClick()
        }
    }
}
