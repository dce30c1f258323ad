package com.branevan.audit.api

/**
 * 审核/H5 页面的跳转入口：app 设置 [pageActionListener]，YGWebInterface 收到 JS 调用时交给它。
 */
object PageHandler {
    @JvmStatic
    var pageActionListener: PageActionListener? = null
}

/**
 * app 为 H5 页面提供的动作。
 */
interface PageActionListener {
    fun getVersionName(): String?

    fun launchPrivacyPolicy()

    fun launchUserProtocol()

    fun launchFeedbackPage()

    fun logout()
}
