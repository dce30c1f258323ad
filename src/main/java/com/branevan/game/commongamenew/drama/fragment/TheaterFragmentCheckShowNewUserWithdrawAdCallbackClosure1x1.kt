/*
 * Passes an ad load result back to a TheaterFragment: the launch dialog is shown whether the ad
 * succeeds or fails, while onShow does nothing.
 */
package com.branevan.game.commongamenew.drama.fragment

import com.branevan.game.commongamenew.drama.ad.AdLoader

class TheaterFragmentCheckShowNewUserWithdrawAdCallbackClosure1x1(private val fragment: TheaterFragment) : AdLoader.AdCallback {
    override fun onShow(ecpm: Int?) {}

    override fun onFail() {
        fragment.showLaunchDialog()
    }

    override fun onSuccess(ecpm: Int?) {
        fragment.showLaunchDialog()
    }
}
