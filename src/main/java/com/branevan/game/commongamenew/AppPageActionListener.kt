package com.branevan.game.commongamenew

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.branevan.audit.api.PageActionListener
import com.branevan.game.business.activity.GameWebActivity
import com.branevan.game.commongamenew.drama.BaseUrl
import com.branevan.game.commongamenew.drama.PageHelper

/**
 * app 给 H5 页面（YGWebInterface）的动作：版本号、协议页、客服反馈、注销
 */
class AppPageActionListener(private val application: GameApplication) : PageActionListener {

    // 当前页面，没有时用 application（新任务打开）
    private fun context(): Context = ActivityUtils.getTopActivity() ?: application

    override fun getVersionName(): String? =
        application.packageManager.getPackageInfo(application.packageName, 0).versionName

    override fun launchPrivacyPolicy() = openAgreement(PRIVACY_POLICY)

    override fun launchUserProtocol() = openAgreement(USER_PROTOCOL)

    override fun launchFeedbackPage() = PageHelper.jumpToCustomerServicePage(context())

    // 注销：清除本机的用户数据
    override fun logout() {
        (application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
    }

    // 协议页与会员服务协议同一地址，只是 type 不同
    private fun openAgreement(type: Int) {
        val context = context()
        context.startActivity(Intent(context, GameWebActivity::class.java).apply {
            putExtra(GameWebActivity.KEY_URL, BaseUrl.VIP_SERVICE_PAGE.replace("type=7", "type=$type"))
            if (context === application) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    companion object {
        const val USER_PROTOCOL = 1
        const val PRIVACY_POLICY = 2
    }
}
