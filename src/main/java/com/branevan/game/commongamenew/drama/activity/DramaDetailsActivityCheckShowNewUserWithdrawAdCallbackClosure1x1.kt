/*
 * Adapts AdLoader.AdCallback for DramaDetailsActivity so that both success and failure open its
 * launch dialog, while onShow does nothing.
 */
package com.branevan.game.commongamenew.drama.activity

import com.branevan.game.commongamenew.drama.ad.AdLoader

class DramaDetailsActivityCheckShowNewUserWithdrawAdCallbackClosure1x1(private val activity: DramaDetailsActivity) : AdLoader.AdCallback {
    override fun onSuccess(ecpm: Int?) {
        activity.showLaunchDialog()
    }

    override fun onFail() {
        activity.showLaunchDialog()
    }

    override fun onShow(ecpm: Int?) {}
}
