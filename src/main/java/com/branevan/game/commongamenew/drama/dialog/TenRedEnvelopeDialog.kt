package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.databinding.DialogTenRedEnvelopeBinding
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.adapter.TenRedEnvelopeAdapter
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.bean.TenRedEnvelopeBean
import com.branevan.game.commongamenew.drama.bean.TenRedEnvelopeConfigData
import com.branevan.game.commongamenew.drama.helper.FastClickHelper
import com.branevan.game.data.callback.DataCallback
import com.branevan.game.data.net.RequestNetData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.StringDecoder

/**
 * Grid of red envelopes that can be opened directly or after an ad; closes when its countdown ends.
 */
class TenRedEnvelopeDialog(
    val activity: Activity,
    val scene: String,
    var config: TenRedEnvelopeConfigData.TenRedEnvelopeConfig,
    var callback: TenRedEnvelopeCallback
) : BaseDialog<DialogTenRedEnvelopeBinding>(activity, R.layout.dialog_ten_red_envelope, callback) {

    private val mDataList: MutableList<TenRedEnvelopeBean> = arrayListOf()

    private lateinit var mAdapter: TenRedEnvelopeAdapter

    private var bCanReceive = true

    private var mCountdownJob: Job? = null

    interface TenRedEnvelopeCallback : DialogCallback {
        fun onReceive(point: Int, type: Int)
    }

    private fun getData() {
        val list = ArrayList<TenRedEnvelopeBean>()

        val receiveList = LocalDataManager.getTenRedEnvelopeReceiveList()
        if (receiveList.isEmpty() && config.receiveCount > 0) {
            for (i in 0 until config.receiveCount) {
                receiveList.add(i)
            }
            LocalDataManager.addTenRedEnvelopeReceive(receiveList)
        }

        if (config.totalCount > 0) {
            for (i in 0 until config.totalCount) {
                list.add(
                    TenRedEnvelopeBean(
                        config.adType != 0,
                        receiveList.contains(i)
                    )
                )
            }
        }
        mDataList.clear()
        mDataList.addAll(list)
        mAdapter.notifyDataSetChanged()
    }

    private fun receiveTenRedEnvelope(position: Int) {
        val json = JSONObject()
        json.put(StringDecoder.decode("MhwL"), StringDecoder.decode("MAYGLRRfHRIVD3RBXhsqWiIaSDUUHD4BGR0qHkAfMFMuGAI="))
        RequestNetData.postLuwanRequest(json, object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
                val code = jsonObject.optInt(StringDecoder.decode("JAEDJA=="))
                val msg = jsonObject.optString(StringDecoder.decode("JQEDOA=="), "")
                if (code in 200..299 && msg.isNotBlank()) {
                    val configBean = Gson().fromJson(msg, TenRedEnvelopeConfigData::class.java)
                    configBean?.data?.let {
                        it.endAtTime = System.currentTimeMillis() + it.endTime
                        UserConfig.tenRedEnvelopeConfig = it
                        config = it
                        LocalDataManager.addTenRedEnvelopeReceive(position)
                        getData()
                        callback.onReceive(config.rewardPoint, config.rewardType)
                    }
                }

                bCanReceive = true
            }
        })
    }

    private fun showReceiveAd(position: Int) {
        val mAdBean = AdBean(config.adType, config.adId.toString())
        AdLoader.loadAd(mAdBean, activity, object : AdLoader.AdCallback {
            override fun onSuccess(ecpm: Int?) {
                receiveTenRedEnvelope(position)
            }

            override fun onFail() {
                bCanReceive = true
            }

            override fun onShow(ecpm: Int?) {
            }
        })
    }

    private fun startCountdown() {
        val second = (config.endAtTime - System.currentTimeMillis()) / 1000
        mCountdownJob = GlobalScope.launch(Dispatchers.Main) {
            // 开启一个新的协程作用域
            countdownFlow(second, dialog = this@TenRedEnvelopeDialog)
                .collect(CountdownCollector(this@TenRedEnvelopeDialog))
        }
    }

    private fun stopCountdown() {
        mCountdownJob?.cancel()
    }

    override fun dismiss() {
        super.dismiss()
        stopCountdown()
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val spannableString = SpannableString(
            StringDecoder.decode("ofjXpcvInsvyjeOO1/fg38fvUnGU9/mUwsi8vbef95Ggyts=")
        )
        spannableString.setSpan(
            RelativeSizeSpan(2.2f),
            6,
            8,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(RelativeSizeSpan(0.9f), 8, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode("ZCghdUNDOw=="))),
            6,
            9,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvTips.text = spannableString

        binding.rcyView.layoutManager = GridLayoutManager(context, 4)
        mAdapter = TenRedEnvelopeAdapter(mDataList)
        binding.rcyView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (FastClickHelper.isFastClick()) {
                return@setOnItemClickListener
            }
            if (!bCanReceive) {
                return@setOnItemClickListener
            }
            bCanReceive = false
            if (config.adType == 0) {
                receiveTenRedEnvelope(position)
                SensorHelper.trackRewardDialog(
                    StringDecoder.decode("oOzepPbJnejMjNeU29jV08j4"),
                    StringDecoder.decode("ouPmqc7sncnaj9W0"),
                    scene
                )
            } else {
                showReceiveAd(position)
                SensorHelper.trackRewardDialog(
                    StringDecoder.decode("oPLsqdb0k9Hpg/u31/XF"),
                    StringDecoder.decode("ouPmqc7sncnaj9W0"),
                    scene
                )
            }
        }

        binding.btnClose.setOnClickListener {
            dismiss()
            dialogCallback?.onCloseClick()
        }
        getData()
        startCountdown()
    }
}
