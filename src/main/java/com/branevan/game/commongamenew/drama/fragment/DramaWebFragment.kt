package com.branevan.game.commongamenew.drama.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.lifecycle.ViewModelProvider
import com.branevan.game.base.event.BaseEvent
import com.branevan.game.base.widget.CommonErrorView
import com.branevan.game.business.fragment.GameWebFragment
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.HomeDataModel
import com.branevan.game.commongamenew.drama.helper.RewardHelper
import com.branevan.game.data.callback.DataCallback
import org.json.JSONObject
import unnamed.EventBusManager
import unnamed.StringDecoder

open class DramaWebFragment : GameWebFragment {
    val dialog :Boolean?
    private lateinit var mSplashAdContainer: ViewGroup
    private var mFeedAdContainer: ViewGroup? = null
    private var mWebViewContainer: ViewGroup? = null
    private var mDataCallback: DataCallback? = null
    private var mErrorViewStub: ViewStub? = null
    private var mErrorView: CommonErrorView? = null
    private var mRewardHelper: RewardHelper? = null
    constructor(dialog: Boolean?=false) :super(R.layout.fragment_drama_web, false){
        this.dialog = dialog
    }

    private val viewModel: HomeDataModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeDataModel::class.java)
    }

    override fun handleEvent(data: JSONObject, dataCallback: DataCallback) {
        mDataCallback = dataCallback
        when (data.optString(StringDecoder.decode("IhgCLwU="))) {
            StringDecoder.decode("MAcTKRUAGwQrHzpSVwkg") -> {
                viewModel.getUserMoney()
            }
            StringDecoder.decode("Mw8F") -> {
                val serial =data.optInt(StringDecoder.decode("LgADJAk="))
                EventBusManager.getInstance().post(BaseEvent(10003, serial))
            }
            StringDecoder.decode("MAcTKRUAGwQ=") -> {
                if (dialog == true) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else {
                    mRewardHelper?.handleReward(6)
                }
            }
            StringDecoder.decode("Mw8UKg==") -> {
                val money = data.optLong(StringDecoder.decode("Mw8UKjgW"))
                val jsonObject = JSONObject()
                jsonObject.put(StringDecoder.decode("Mw8UKjgW"), money)
                mRewardHelper?.handleReward(5, jsonObject)
            }
        }
    }

    override fun showErrorView() {
        if (mErrorView == null) {
            mErrorView = mErrorViewStub?.inflate() as CommonErrorView
            mErrorView?.setRefrshBtClickListner { v: View? ->
                reload()
                mErrorView?.onRetry()
            }
        }
        mErrorView?.showError()
    }

    override fun hideErrorView() {
        if (mErrorView != null) {
            mErrorView!!.hideError()
        }
    }

    override fun initView() {
        super.initView()
        if (dialog == true) {
           getWebView()?.setBackgroundColor(Color.TRANSPARENT)
        }
        mErrorViewStub = view?.findViewById<ViewStub>(R.id.view_stub_error)
        mSplashAdContainer = view?.findViewById<ViewGroup>(R.id.splash_ad_container)!!
        mRewardHelper = RewardHelper(
            requireActivity(),
            mSplashAdContainer,
            null,
            StringDecoder.decode("oeH3pv/Ck9LN"),
            object : RewardHelper.RewardCallback {
                override fun rewardFinish(type: Int, success: Boolean, extraMoneyJson: JSONObject?) {
                     viewModel.getUserMoney()
                    if (type == 5 || type == 6) {
                        val replyJsonObject = JSONObject()
                        replyJsonObject.put(StringDecoder.decode("NQsQIAMWKQYbCTxCQQ=="), success)
                        mDataCallback?.callback(replyJsonObject)
                    } else if (type == 8) {
                        evaluateJavascript(StringDecoder.decode("LQ8RIAIRCBoIHmNDVxwhUzQGIyAFE1Ja"))
                    }
                }

                override fun jumpWithdrawPage(type: Int) {
                }
            })
    }

    override fun pauseVideo() {
    }

    override fun resumeVideo() {
    }

    override fun playNextVideo() {
    }

    override fun playLastVideo() {
    }

    override fun showVideoView() {
    }

    override fun hideVideoView() {
    }

    override fun getFeedAdContainer(): ViewGroup? {
        if (mFeedAdContainer == null) {
            mFeedAdContainer = view?.findViewById<ViewGroup>(R.id.feed_ad_container)
        }
        return mFeedAdContainer
    }

    override fun getWebViewContainer(): ViewGroup? {
        if (mWebViewContainer == null) {
            mWebViewContainer = view?.findViewById<ViewGroup>(R.id.webview_container)
        }
        return mWebViewContainer
    }

    fun handleReward(type: Int) {
        mRewardHelper?.handleReward(type)
    }

    override fun getRootView(): View? {
        return view
    }

    override fun setVideoQuestionListener(dataCallback: DataCallback) {
    }

    override fun reportAnswer(model: Int) {
    }

    override fun setUserGenderVideoType(str: String) {
    }

    override fun setUserAgeVideoType(str: String) {
    }

    override fun showNoNetworkDialog() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createNotification(notification: JSONObject) {
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            evaluateJavascript(StringDecoder.decode("LQ8RIAIRCBoIHmNeXCoyUSI9Dy4GWlM="))
        }
    }
}
