package com.branevan.game.commongamenew.drama.dialog

import android.content.Context
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogTenRedEnvelopeRewardBinding
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.helper.MathHelper
import unnamed.StringDecoder

/**
 * 领取结果弹窗
 * @param point   金额
 * @param type 1 代表红包，否则代表金豆
 */
class TenRedEnvelopeRewardDialog(
    context: Context,
    val point: Int,
    val type: Int
) : BaseDialog<DialogTenRedEnvelopeRewardBinding>(
    context, R.layout.dialog_ten_red_envelope_reward
) {

    /**
     * 初始化视图：展示数据、设置按钮点击
     */
    override fun initView() {
        binding.run {
            tvTitle.text = StringDecoder.decode("oe/KpOfukv3Pj+em19/F083f")
            ivLogo.setImageResource(
                if (type == 1) R.mipmap.img_common_red else R.mipmap.img_common_gold
            )
            if (type == 1) {
                if (point < 100) {
                    tvMoney.text = StringDecoder.decode("bA==") + point
                    tvUnit.text = StringDecoder.decode("oODXqPbjn/vA")
                } else {
                    tvMoney.text = StringDecoder.decode("bA==") + MathHelper.numberFormat(
                        point.toDouble() / UserConfig.exchangeRate, 2
                    )
                    tvUnit.text = StringDecoder.decode("ouvk")
                }
            } else {
                tvMoney.text = StringDecoder.decode("bA==") + point
                tvUnit.text = StringDecoder.decode("o9bN")
            }
            tvBtnConfirm.text = StringDecoder.decode("otLnpM7xnOfOjuG6")
            btnClose.setOnClickListener {
                dismiss()
                dialogCallback?.onCloseClick()
            }
            btnConfirm.setOnClickListener {
                dismiss()
                dialogCallback?.onConfirmClick()
            }
        }
    }
}
