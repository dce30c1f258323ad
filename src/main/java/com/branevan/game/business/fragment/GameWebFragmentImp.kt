package com.branevan.game.business.fragment

import android.view.View
import android.view.ViewGroup
import com.branevan.game.commongamenew.R
import com.branevan.game.data.callback.DataCallback
import org.json.JSONObject
import unnamed.StringDecoder

/**
 * 只打开参数里的地址的 H5 页面（不处理页面事件）
 */
class GameWebFragmentImp : GameWebFragment(R.layout.fragment_game_web, false) {

    override fun initView() {
        arguments?.getString(StringDecoder.huren("MhwL"))?.let { loadUrl(it) }
    }

    override fun handleEvent(data: JSONObject, dataCallback: DataCallback) {}

    override fun showErrorView() {}

    override fun hideErrorView() {}

    override fun pauseVideo() {}

    override fun resumeVideo() {}

    override fun playNextVideo() {}

    override fun playLastVideo() {}

    override fun showVideoView() {}

    override fun hideVideoView() {}

    override fun getFeedAdContainer(): ViewGroup? = null

    override fun getWebViewContainer(): ViewGroup? = view as? ViewGroup

    override fun getRootView(): View? = view

    override fun setVideoQuestionListener(dataCallback: DataCallback) {}

    override fun reportAnswer(model: Int) {}

    override fun setUserGenderVideoType(str: String) {}

    override fun setUserAgeVideoType(str: String) {}

    override fun showNoNetworkDialog() {}

    override fun createNotification(notification: JSONObject) {}
}
