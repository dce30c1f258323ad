package com.branevan.game.commongamenew.drama.fragment

import com.branevan.game.commongamenew.drama.ad.AdLoader

/**
 * 新手提现广告回调
 */
class DramaRecommendFragmentCheckShowNewUserWithdrawAdCallbackClosure1x1(private val mFragment: DramaRecommendFragment)  : AdLoader.AdCallback {
    override fun onSuccess(ecpm: Int?) {
        mFragment.showLaunchDialog()
    }

    override fun onShow(ecpm: Int?) {

    }

    override fun onFail() {
        mFragment.showLaunchDialog()
    }

}
