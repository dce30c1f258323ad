// Stand-in for the yao.guang ad SDK's YGSdkWebInterface: the JS interface of its H5 pages. It registers itself
// on the WebView; the page calls call(method, json) and the method of that name taking a JSONObject runs.
package com.yao.guang.pack.activity

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject
import unnamed.AdEventReporter
import unnamed.WebContainer

@SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
open class YGSdkWebInterface(
    protected val context: Context,
    protected val webView: WebView,
    protected val container: WebContainer?
) {
    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(this, JS_NAME)
    }

    /** The common head parameters of the SDK's requests, as JSON text. */
    @JavascriptInterface
    open fun getPheadString(jsonObject: JSONObject?): String = AdEventReporter.getCommonParams().toString()

    /** Runs this interface's method [method] with [json] parsed; returns its result as text, null for none. */
    @JavascriptInterface
    fun call(method: String, json: String?): String? {
        val handler = try {
            javaClass.getMethod(method, JSONObject::class.java)
        } catch (e: NoSuchMethodException) {
            Log.w(JS_NAME, "no method $method")
            return null
        }
        val param = if (json.isNullOrEmpty()) JSONObject() else JSONObject(json)
        return handler.invoke(this, param)?.toString()
    }

    companion object {
        const val JS_NAME = "YGSdk"
    }
}
