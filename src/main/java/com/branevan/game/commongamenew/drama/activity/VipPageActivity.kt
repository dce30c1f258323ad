package com.branevan.game.commongamenew.drama.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.branevan.game.business.fragment.GameWebFragment
import com.branevan.game.business.fragment.GameWebFragmentImp
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.ActivityVipPageBinding
import com.branevan.relaxbaseui.base.BaseActivity
import unnamed.StringDecoder

class VipPageActivity : BaseActivity<ActivityVipPageBinding>(R.layout.activity_vip_page) {

    private lateinit var mGameFragment: GameWebFragment

    private fun  hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val vipUrl = intent.getStringExtra(StringDecoder.huren("MhwL"))

        mGameFragment = GameWebFragmentImp()
        val args = Bundle()
        args.putString(StringDecoder.huren("MhwL"), vipUrl)
        mGameFragment.arguments = args

        supportFragmentManager.beginTransaction().add(R.id.fragment_container, mGameFragment)
            .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        val handleBackPress = mGameFragment.onBackPressed()
        if (!handleBackPress) {
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        hideVirtualButton()
        super.onCreate(savedInstanceState)
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideVirtualButton()
        }
    }
}
