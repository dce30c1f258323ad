// Stand-in for the yao.guang ad SDK's YGSdkWebInterface: the JS interface of its H5 pages. The name it is
// registered under on the WebView is not known here, so the stand-in does not register it: no page reaches it.
package com.yao.guang.pack.activity

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject
import unnamed.AdEventReporter
import unnamed.WebContainer

open class YGSdkWebInterface(
    protected val context: Context,
    protected val webView: WebView,
    protected val container: WebContainer?
) {
    /** The common head parameters of the SDK's requests, as JSON text. */
    @JavascriptInterface
    open fun getPheadString(jsonObject: JSONObject?): String = AdEventReporter.getCommonParams().toString()
}
