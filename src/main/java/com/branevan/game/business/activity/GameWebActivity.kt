package com.branevan.game.business.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.branevan.game.business.fragment.GameWebFragment
import com.branevan.game.business.fragment.GameWebFragmentImp
import unnamed.StringDecoder

/**
 * 通用网页页：在网页Fragment中打开 intent 传入的地址（协议、客服等页面）
 */
class GameWebActivity : AppCompatActivity() {

    private lateinit var mWebFragment: GameWebFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        mWebFragment = GameWebFragmentImp()
        mWebFragment.arguments = Bundle().apply { putString(KEY_URL, intent.getStringExtra(KEY_URL)) }
        supportFragmentManager.beginTransaction().add(container.id, mWebFragment).commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        if (!mWebFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmField
        val KEY_URL = StringDecoder.huren("MhwL")
    }
}
