package com.branevan.audit

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.branevan.audit.api.PageHandler
import com.yao.guang.pack.activity.YGSdkWebInterface
import org.json.JSONObject
import unnamed.AdEventReporter
import unnamed.StringDecoder
import unnamed.WebContainer

class YGWebInterface(context: Context, webView: WebView, container: WebContainer?) : YGSdkWebInterface(
    context,
    webView,
    container
) {
    @JavascriptInterface
    override fun getPheadString(jsonObject: JSONObject?): String {
        // 通用的head参数
        val result = AdEventReporter.getCommonParams()
        result.put(StringDecoder.huren("Jh4XFxQACRoXBA=="), PageHandler.pageActionListener?.getVersionName())
        return result.toString()
    }
    @JavascriptInterface
    fun openPrivacyPage(json: JSONObject) {
        PageHandler.pageActionListener?.launchPrivacyPolicy()
    }

    @JavascriptInterface
    fun openUserAgreement(json: JSONObject) {
        PageHandler.pageActionListener?.launchUserProtocol()
    }

    @JavascriptInterface
    fun userFeedback(json: JSONObject) {
        PageHandler.pageActionListener?.launchFeedbackPage()
    }

    @JavascriptInterface
    fun deactivatingAccount(json: JSONObject) {
        PageHandler.pageActionListener?.logout()
    }
}
