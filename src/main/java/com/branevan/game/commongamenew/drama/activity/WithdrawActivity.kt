package com.branevan.game.commongamenew.drama.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.ActivityWithdrawBinding
import com.branevan.game.commongamenew.drama.BaseUrl
import com.branevan.game.commongamenew.drama.fragment.DramaWebFragment
import com.branevan.relaxbaseui.base.BaseActivity
import unnamed.StringDecoder

class WithdrawActivity : BaseActivity<ActivityWithdrawBinding>(R.layout.activity_withdraw) {
    private fun  hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        hideVirtualButton()
        val fragment = DramaWebFragment(true)
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
        val intExtra = intent.getIntExtra(StringDecoder.huren("MxcXJA=="), 1)
        val stringExtra = intent.getStringExtra(StringDecoder.huren("NA0CLxQ="))
        fragment.loadUrl(BaseUrl.WITHDRAW_PAGE + StringDecoder.huren("YQoCJxAHFgcsCzsM") + intExtra + StringDecoder.huren("YR0EJB8XRw==") + stringExtra)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideVirtualButton()
        }
    }
}
