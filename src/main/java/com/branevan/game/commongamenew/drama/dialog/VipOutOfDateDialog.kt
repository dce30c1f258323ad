package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity

import androidx.core.text.HtmlCompat

import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogVipOutOfDateBinding
import com.branevan.game.commongamenew.drama.SensorHelper

import unnamed.StringDecoder

class VipOutOfDateDialog(activity: Activity) :
    com.branevan.relaxbaseui.base.BaseDialog<DialogVipOutOfDateBinding>(activity, R.layout.dialog_vip_out_of_date) {

    override fun initView() {
        val text =
            StringDecoder.huren("oezPpuv2RhUXBC0RURU/WTVTRWI0ME41TF17D2EsGmaj0v2k4OpGXB4FN0UMRjFEaFCC9sOaxfSe99rWqfC1qs6I8smX7uU=")
        binding.tvTitle.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
        SensorHelper.trackPageView(StringDecoder.huren("o9L9pODqksz/jMWu1PXD0ePUgv3IldDk"))
    }
}
