/*
 * Base ad callback whose show, success and fail handlers each hide the helper's loading indicator.
 * The subclasses shown here call super before adding their own reward steps.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader

/**
 * 奖励广告回调的公共部分：广告展示、播完或失败时关闭加载弹窗；播完后的领取由子类完成
 */
abstract class RewardHelperAdCallback(protected val helper: RewardHelper) : AdLoader.AdCallback {

    override fun onShow(ecpm: Int?) {
        helper.hideLoading()
    }

    override fun onSuccess(ecpm: Int?) {
        helper.hideLoading()
    }

    override fun onFail() {
        helper.hideLoading()
    }
}
