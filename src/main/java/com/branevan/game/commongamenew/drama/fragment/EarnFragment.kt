package com.branevan.game.commongamenew.drama.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.branevan.game.base.event.BaseEvent
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.drama.BaseUrl
import com.branevan.game.commongamenew.drama.PageHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.dialog.DialogCallback
import com.branevan.game.commongamenew.drama.dialog.NewUserWithdrawGuideDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.EventBusManager
import unnamed.StringDecoder

class EarnFragment : DramaWebFragment() {
    private var bVisibility = false
    override fun initView() {
        super.initView()
        loadUrl(BaseUrl.EARN_PAGE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeEvent(eventData: BaseEvent) {
        when (eventData.getWhat()) {
            10004 -> {
                if (bVisibility) {
                    handleReward(8)
                }
            }

            10006 -> {
                if (bVisibility) {
                    val jsonObject = JSONObject()
                    jsonObject.put(StringDecoder.decode("Mh0CMy4RFhobAQ=="), true)
                    jsonObject.put(StringDecoder.decode("MgAOLwIGGx8UNTpdWxk4"), true)
                    showTenRedEnvelopeDialog(jsonObject)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_WITHDRAW_PAGE) {
            evaluateJavascript(StringDecoder.decode("LQ8RIAIRCBoIHmNeXCoyUSI9Dy4GWlM="))
            if (resultCode == Activity.RESULT_OK) {
                handleReward(6)
            }
        }
    }

    private fun showTenRedEnvelopeDialog(jsonObject: JSONObject? = null) {
        if (jsonObject?.optBoolean(StringDecoder.decode("MgAOLwIGGx8UNTpdWxk4"), false) == true) {
            AdLoader.loadInteractionAd(
                requireActivity(),
                StringDecoder.decode("dV5Xc0A=")
            ,object :AdLoader.AdCallback{
                override fun onSuccess(ecpm: Int?) {
                }

                override fun onShow(ecpm: Int?) {
                }

                override fun onFail() {
                }

            })
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        bVisibility = !hidden
        if (!hidden && isActivityRunning) {
            showNewUserWithdrawGuide()
        }
    }

    private fun showNewUserWithdrawGuide() {
        val newUserWithdrawItem = UserConfig.newUserWithdrawItem
        if (!UserConfig.newUserProcess
            && LocalDataManager.needNewUserWithdrawGuide()
            && newUserWithdrawItem != null
            && UserConfig.userRed >= newUserWithdrawItem.amount.toFloat() * UserConfig.exchangeRate
            && UserConfig.newUserEcpm >= UserConfig.newUserWithdrawGuideEcpmNeed
        ) {
            NewUserWithdrawGuideDialog(requireActivity(), object : DialogCallback {
                override fun onCloseClick() {
                }

                override fun onConfirmClick() {
                    PageHelper.jumpToWithdrawPageForResult(
                        this@EarnFragment, REQUEST_CODE_WITHDRAW_PAGE,1, StringDecoder.decode("oeH3pv/Ck9LN")
                    )
                }

                override fun onCancelClick() {
                }

                override fun onDismiss() {
                }

                override fun onShow() {
                }

                override fun onCancel() {

                }
            }).show()
            LocalDataManager.setNewUserWithdrawGuide(false)
        }
    }

    companion object {
        const val REQUEST_CODE_WITHDRAW_PAGE = 10000
    }
}
