/*
 * Dialog shown by RewardHelper.showLoading while an ad loads; initView stops outside touches from
 * dismissing it.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogAdLoadingBinding

/**
 * 广告加载中的弹窗
 */
class AdLoadingDialog(activity: Activity) :
    BaseDialog<DialogAdLoadingBinding>(activity, R.layout.dialog_ad_loading) {

    override fun initView() {
        setCanceledOnTouchOutside(false)
    }
}
