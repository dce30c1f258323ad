package com.branevan.game.business.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.branevan.audit.YGWebInterface
import com.branevan.game.base.util.EnvUtil
import com.branevan.game.data.callback.DataCallback
import org.json.JSONObject

/**
 * H5 页面：WebView 放进 [getWebViewContainer]，审核接口由 [YGWebInterface] 接到；页面事件由子类的 [handleEvent] 处理。
 * [layoutId] 是页面布局，[withVideo] 表示页面带视频区。
 */
abstract class GameWebFragment(@LayoutRes private val layoutId: Int, private val withVideo: Boolean) : Fragment() {

    private var mWebView: WebView? = null
    private var mUrl: String? = null

    val isActivityRunning: Boolean
        get() = activity?.let { !it.isFinishing && !it.isDestroyed } ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) showErrorView()
            }
        }
        // 审核页面的 JS 接口（隐私、协议、反馈、注销），交给 PageHandler 的监听
        YGWebInterface(requireContext(), webView, null)
        getWebViewContainer()?.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mWebView = webView
        if (withVideo) showVideoView() else hideVideoView()
        initView()
        mUrl?.let { webView.loadUrl(it) }
    }

    open fun initView() {}

    /** 打开页面（主机按 app.host 设置）；视图还没建好时，建好后再打开 */
    fun loadUrl(url: String) {
        mUrl = EnvUtil.hostUrl(url)
        mWebView?.loadUrl(url)
    }

    fun reload() {
        mWebView?.reload()
    }

    fun evaluateJavascript(script: String) {
        mWebView?.evaluateJavascript(script, null)
    }

    fun getWebView(): WebView? = mWebView

    /** 页面能后退时后退并返回 true */
    fun onBackPressed(): Boolean {
        val webView = mWebView ?: return false
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        mWebView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mWebView?.onPause()
    }

    override fun onDestroyView() {
        mWebView?.destroy()
        mWebView = null
        super.onDestroyView()
    }

    abstract fun handleEvent(data: JSONObject, dataCallback: DataCallback)

    abstract fun showErrorView()

    abstract fun hideErrorView()

    abstract fun pauseVideo()

    abstract fun resumeVideo()

    abstract fun playNextVideo()

    abstract fun playLastVideo()

    abstract fun showVideoView()

    abstract fun hideVideoView()

    abstract fun getFeedAdContainer(): ViewGroup?

    abstract fun getWebViewContainer(): ViewGroup?

    abstract fun getRootView(): View?

    abstract fun setVideoQuestionListener(dataCallback: DataCallback)

    abstract fun reportAnswer(model: Int)

    abstract fun setUserGenderVideoType(str: String)

    abstract fun setUserAgeVideoType(str: String)

    abstract fun showNoNetworkDialog()

    abstract fun createNotification(notification: JSONObject)
}
