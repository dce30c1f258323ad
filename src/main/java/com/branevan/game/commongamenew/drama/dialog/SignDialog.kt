package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.graphics.Rect
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.DialogSignBinding
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.adapter.SignAdapter
import com.branevan.game.commongamenew.drama.bean.SignDataBean
import com.branevan.game.data.callback.DataCallback
import com.branevan.game.data.net.RequestNetData
import com.branevan.game.utils.util.DisplayUtil
import org.json.JSONObject
import unnamed.StringDecoder

class SignDialog(val activity: Activity, val scene: String, callback: DialogCallback? = null) :
    BaseDialog<DialogSignBinding>(activity, R.layout.dialog_sign, callback) {

    private var mSignCount = 0
    private val mSignList: MutableList<SignDataBean.SignInfo> = mutableListOf()
    private lateinit var mSignAdapter: SignAdapter

    private fun getData() {
        val params = JSONObject()
        params.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UAEQ03eFxVOlgjCx8=")
        )
        RequestNetData.postLuwanRequest(
            params,
            object : DataCallback {
                override fun callback(jsonObject: JSONObject) {
                    val statusCode = jsonObject.optInt(StringDecoder.huren("JAEDJA=="))
                    val isSuccess = statusCode in 200..299
                    val result = jsonObject.optString(StringDecoder.huren("JQEDOA=="), "")
                    if (!isSuccess || result.isBlank()) {
                        return
                    }
                    val signData = Gson().fromJson(result, SignDataBean::class.java)
                    signData?.let {
                        mSignCount = it.signDays
                        UserConfig.bTodaySign = it.signFlag
                        binding.tvTotal.text = HtmlCompat.fromHtml(
                            StringDecoder.huren("otnVpsXdkt3ZjfSP1/LjCiEBCTVRERUfFxhkExE8ZAVwXCRjTw==") +
                                mSignCount + StringDecoder.huren("e0EBLh8GRJbcww=="),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        binding.btnSign.text =
                            StringDecoder.huren(if (UserConfig.bTodaySign) "otnVptzMn/vI" else "oMXspPzBnd7Gj9GB")
                        mSignList.clear()
                        for (i in 1..7) {
                            val isLast = i == 7
                            val signState = if (i <= it.signDays) 2 else if (i == (it.signDays + 1) && !it.signFlag) 1 else 0
                            val signInfo = SignDataBean.SignInfo(if (isLast) 1 else 0, signState, i)
                            mSignList.add(signInfo)
                        }
                        mSignAdapter.notifyDataSetChanged()
                    }
                }
            },
        )
    }

    private fun showSignAd() {
        AdLoader.loadVideoAd(activity, StringDecoder.huren("dV5XcUc="), object : AdLoader.AdCallback {
            override fun onShow(ecpm: Int?) {
            }

            override fun onSuccess(ecpm: Int?) {
                //提交签到
                sign()
            }

            override fun onFail() {
            }

        })
    }

    private fun sign() {
        val params = JSONObject()
        params.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UAEQ03eFxVIVMkCw43FA==")
        )
        RequestNetData.postLuwanRequest(
            params,
            object : DataCallback {
                override fun callback(jsonObject: JSONObject) {
                    val statusCode = jsonObject.optInt(StringDecoder.huren("JAEDJA=="))
                    val isSuccess = statusCode in 200..299
                    val result = jsonObject.optString(StringDecoder.huren("JQEDOA=="), "")
                    if (!isSuccess || result.isBlank()) {
                        return
                    }
                    val signData = Gson().fromJson(result, SignDataBean::class.java)
                    signData?.let {
                        mSignCount = it.signDays
                        UserConfig.bTodaySign = it.signFlag
                        binding.tvTotal.text = HtmlCompat.fromHtml(
                            StringDecoder.huren("otnVpsXdkt3ZjfSP1/LjCiEBCTVRERUfFxhkExE8ZAVwXCRjTw==") +
                                mSignCount + StringDecoder.huren("e0EBLh8GRJbcww=="),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        binding.btnSign.text =
                            StringDecoder.huren(if (UserConfig.bTodaySign) "otnVptzMn/vI" else "oMXspPzBnd7Gj9GB")
                        mSignList.clear()
                        for (i in 1..7) {
                            val isLast = i == 7
                            val signState = if (i <= it.signDays) 2 else if (i == (it.signDays + 1) && !it.signFlag) 1 else 0 // 0渲染 1可点 2已点
                            val signInfo = SignDataBean.SignInfo(if (isLast) 1 else 0, signState, i)
                            mSignList.add(signInfo)
                        }
                        mSignAdapter.notifyDataSetChanged()
                        if (UserConfig.bTodaySign) {
                            dialogCallback?.onConfirmClick()
                            dismiss()
                        }
                    }
                }
            },
        )
    }

    override fun initView() {
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        binding.rcySign.layoutManager = StaggeredGridLayoutManager(4, RecyclerView.VERTICAL)
        mSignAdapter = SignAdapter(mSignList)
        binding.rcySign.adapter = mSignAdapter
        binding.rcySign.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                super.getItemOffsets(outRect, itemPosition, parent)
                val d = DisplayUtil.dp2px(context, 3)
                outRect.set(d, d, d, d)
            }
        })
        binding.btnSign.setOnClickListener { v ->
            if (!UserConfig.bTodaySign) {
                showSignAd()
            }
        }
        binding.btnClose.setOnClickListener { v ->
            dialogCallback?.onCloseClick()
            dismiss()
        }
        getData()
        AdLoader.loadFeedAd(activity, binding.feedAdContainer, StringDecoder.huren("dV5XcUA="))
    }
}
