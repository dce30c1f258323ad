package com.branevan.game.commongamenew.drama.fragment

import com.branevan.game.commongamenew.drama.ad.AdLoader

class VideoFragmentCheckShowNewUserWithdrawAdCallbackClosure1x1(private val fragment: VideoFragment) : AdLoader.AdCallback {

    override fun onSuccess(ecpm: Int?) {
        fragment.showLaunchDialog()
    }

    override fun onShow(ecpm: Int?) {
    }

    override fun onFail() {
        fragment.showLaunchDialog()
    }
}
