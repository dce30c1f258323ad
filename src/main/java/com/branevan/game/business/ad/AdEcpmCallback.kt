package com.branevan.game.business.ad

/**
 * 预加载结果：广告的ecpm，加载失败时为null
 */
interface AdEcpmCallback {
    fun onAdEcpm(ecpm: Int?)
}
