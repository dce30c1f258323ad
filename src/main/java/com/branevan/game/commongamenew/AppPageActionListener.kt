package com.branevan.game.commongamenew

import android.app.ActivityManager
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.branevan.audit.api.PageActionListener
import com.branevan.game.commongamenew.drama.PageHelper

/**
 * app 给 H5 页面（YGWebInterface）的动作：版本号、协议页、客服反馈、注销
 */
class AppPageActionListener(private val application: GameApplication) : PageActionListener {

    // 当前页面，没有时用 application
    private fun context(): Context = ActivityUtils.getTopActivity() ?: application

    override fun getVersionName(): String? =
        application.packageManager.getPackageInfo(application.packageName, 0).versionName

    // 隐私政策与用户协议：没有可用的页面地址，不打开
    override fun launchPrivacyPolicy() {}

    override fun launchUserProtocol() {}

    override fun launchFeedbackPage() = PageHelper.jumpToCustomerServicePage(context())

    // 注销：清除本机的用户数据
    override fun logout() {
        (application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
    }
}
