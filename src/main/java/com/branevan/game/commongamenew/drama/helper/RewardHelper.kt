/*
 * Routes a reward type from handleReward to its dialog. Types 3, 8, 11, 12 and 100 open dedicated
 * dialogs; every other type first fetches the reward config and then picks a dialog in
 * showMultiRewardDialog. Dialog buttons go through RewardDialogCallback, which tracks the event
 * and then runs the action. Confirm actions launch in appScope on the main thread, with their
 * bodies in the RewardHelper closure classes. Every request goes through post, and bodyData
 * unwraps the replies. Outcomes reach the caller through rewardCallback.rewardFinish. onDestroy
 * must be called to dismiss the loading dialog, cancel appScope and release the reward view.
 */
package com.branevan.game.commongamenew.drama.helper

import android.app.Activity
import android.view.ViewGroup
import com.google.gson.Gson
import com.branevan.game.base.consts.GlobalKey
import com.branevan.game.commongamenew.MainActivity
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.BaseUrl
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.AdPositions
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.bean.RewardDataBean
import com.branevan.game.commongamenew.drama.bean.TenRedEnvelopeConfigData
import com.branevan.game.commongamenew.drama.bean.UserMoneyData
import com.branevan.game.commongamenew.drama.dialog.AdLoadingDialog
import com.branevan.game.commongamenew.drama.dialog.CountdownRewardDialog
import com.branevan.game.commongamenew.drama.dialog.DialogCallback
import com.branevan.game.commongamenew.drama.dialog.DramaDetailCashTipsDialog
import com.branevan.game.commongamenew.drama.dialog.DramaUnLockDialog
import com.branevan.game.commongamenew.drama.dialog.ExtraRewardDialog
import com.branevan.game.commongamenew.drama.dialog.FinishRewardDialog
import com.branevan.game.commongamenew.drama.dialog.LaunchRewardDialog
import com.branevan.game.commongamenew.drama.dialog.NewUserHbDialog
import com.branevan.game.commongamenew.drama.dialog.RewardDialog
import com.branevan.game.commongamenew.drama.dialog.RewardSuccessDialog
import com.branevan.game.commongamenew.drama.dialog.SignDialog
import com.branevan.game.commongamenew.drama.dialog.TenRedEnvelopeDialog
import com.branevan.game.commongamenew.drama.dialog.TenRedEnvelopeRewardDialog
import com.branevan.game.commongamenew.drama.dialog.UnlockExtraRewardDialog
import com.branevan.game.commongamenew.drama.dialog.VideoCashRewardDialog
import com.branevan.game.commongamenew.drama.widget.RewardView
import com.branevan.game.data.callback.DataCallback
import com.branevan.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.StringDecoder

/**
 * 奖励流程：奖励弹窗 → 竞价选出广告并播放 → 服务端发放 → 翻倍弹窗或成功弹窗 → 奖励栏加钱 → [RewardCallback.rewardFinish]
 *
 * 奖励类型：1 新人红包，3 倒计时红包，8 翻倍红包，12 签到；另有 2、4、5、6、9、11、100。
 *
 * 请求都用 POST（地址见 [BaseUrl]）：先取本次奖励配置（按 UserConfig 的奖励 key 给出不看视频、看视频和金币三份奖励），
 * 看完广告后按奖励 id 发放；解锁剧集时请求体带上调用方给的解锁参数。
 */
class RewardHelper(
    val activity: Activity,
    val adContainer: ViewGroup?,
    private val rewardView: RewardView?,
    val scene: String,
    val rewardCallback: RewardCallback
) {
    /**
     * Main-thread scope for confirm handlers and type 8; onDestroy cancels it, which also stops
     * any launch still running.
     */
    private val appScope = CoroutineScope(Dispatchers.Main)
    /**
     * One Gson instance shared by every reply parsed here.
     */
    private val gson = Gson()
    /**
     * Set by showLoading and cleared by hideLoading.
     */
    private var mLoadingDialog: AdLoadingDialog? = null

    /**
     * rewardFinish reports the end of a flow with its success flag and, where the flow keeps it,
     * the caller's extra; jumpWithdrawPage asks the host to open withdraw, with 1 for the red bar
     * item and 2 for gold.
     */
    interface RewardCallback {
        fun rewardFinish(type: Int, success: Boolean, extraData: JSONObject? = null)

        fun jumpWithdrawPage(type: Int)
    }

    init {
        // Only when a reward view is given: red and gold open withdraw; slide shows a tips dialog
        // in unlock mode and the video-cash offer (type 9) otherwise; receive claims type 9; sign
        // opens sign-in.
        rewardView?.setOnViewClickListener(object : RewardView.OnViewClickListener {
            override fun onViewClick(viewId: Int) {
                when (viewId) {
                    R.id.view_red -> rewardCallback.jumpWithdrawPage(1)
                    R.id.view_gold -> rewardCallback.jumpWithdrawPage(2)
                    R.id.view_slide -> if (rewardView?.isUnlockType() == true) {
                        DramaDetailCashTipsDialog(activity, scene).show()
                    } else {
                        showVideoCashRewardDialog(9)
                    }
                    R.id.view_receive -> handleReward(9)
                    R.id.btn_sign -> handleReward(12)
                }
            }
        })
    }

    //登陆 签到 10现金，从卸载快捷方式进入时先插屏
    fun showLaunchDialog() {
        // The launch intent's source decides whether the uninstall interstitial plays first.
        val source = activity.intent.getStringExtra(GlobalKey.LAUNCHER_FROM)
        val fromShortcut = source == MainActivity.SHORTCUT_DELETE || source == MainActivity.SHORTCUT_RED_ENVELOPE
        // The shortcut flag rides in extra, so the type-100 rewardFinish gets it back.
        val extraData = JSONObject().put(StringDecoder.huren("MgAOLwIGGx8UNTpdWxk4"), fromShortcut)
        if (fromShortcut) {
            AdLoader.loadInteractionAd(activity, AdPositions.UNINSTALL_INTERACTION_AD, object : AdLoader.AdCallback {
                // Success and failure both continue to type 100, so a failed ad does not stop the
                // launch flow.
                override fun onSuccess(ecpm: Int?) = handleReward(100, extraData)
                override fun onFail() = handleReward(100, extraData)
                override fun onShow(ecpm: Int?) {}
            })
        } else {
            handleReward(100, extraData)
        }
    }

    //新用户提现后按 AB 实验请求插屏广告场景：有场景时播插屏再交给 callback，没有时直接 callback.onFail()
    fun checkShowNewUserWithdrawAd(callback: AdLoader.AdCallback) {
        // Asks the AB test endpoint for KEY_NEW_USER_WITHDRAW_AD through a GET request, unlike the
        // POSTs made by post.
        val parameters = JSONObject()
            .put(StringDecoder.huren("MhwL"), BaseUrl.AB_TEST)
            .put(StringDecoder.huren("Nw8VIBw="), JSONObject().put(StringDecoder.huren("JRsUKB8XCQA7BT1U"), GlobalKey.KEY_NEW_USER_WITHDRAW_AD))
        RequestNetData.getLuwanRequest(parameters, object : DataCallback {
            override fun callback(obj: JSONObject) {
                val body = obj.optString(StringDecoder.huren("JQEDOA=="), "")
                // The scene is read only from a 2xx reply with a non-blank body; every other reply
                // gives a blank scene.
                val scene = if (obj.optInt(StringDecoder.huren("JAEDJA==")) in 200..299 && body.isNotBlank()) {
                    JSONObject(body).optJSONObject(StringDecoder.huren("Iw8TIA=="))?.optString(StringDecoder.huren("MQ8LNBQ="), "").orEmpty()
                } else ""
                // Only a positive number counts as an ad position; a blank, non-numeric, zero or
                // negative scene calls onFail, e.g. "0" parses to 0 and fails.
                if ((scene.toIntOrNull() ?: 0) > 0) AdLoader.loadInteractionAd(activity, scene, callback) else callback.onFail()
            }
        })
    }

    /**
     * Entry point for every reward type. extra is passed on only to type 100 and the config path;
     * types 3, 8, 11 and 12 drop it.
     */
    fun handleReward(type: Int, extra: JSONObject? = null) {
        when (type) {
            3 -> showCountDownRewardDialog(type)
            // Type 8 first waits for the highest-bid launcher ad, then shows the launch reward
            // dialog with it.
            8 -> appScope.launch {
                showLaunchRewardDialog(type, BidAdLoader.getHighAd(BidAdLoader.getLauncherBidAdList(), activity, adContainer))
            }
            11 -> showFinishRewardDialog(type)
            12 -> showSignDialog(type)
            100 -> showTenRedEnvelopeDialog(type, extra)
            else -> getReceiveMultiConfig(type, extra)
        }
    }

    /**
     * RewardHelperGetReceiveMultiConfigClosure handles the reply, given the type and extra.
     */
    private fun getReceiveMultiConfig(type: Int, extra: JSONObject?) {
        post(BaseUrl.RECEIVE_MULTI_CONFIG, JSONObject(),
            RewardHelperGetReceiveMultiConfigClosure(extra, this, type))
    }

    /**
     * Picks a dialog by type, and any type not listed falls back to the task dialog. Types 4 and
     * the fallback need extra, so null becomes an empty object.
     */
    fun showMultiRewardDialog(rewardType: Int, red: RewardBean, videoRed: RewardBean, gold: RewardBean, extra: JSONObject?) {
        when (rewardType) {
            1 -> showNewUserDialog(rewardType, red, videoRed, gold)
            2 -> showTurnRewardDialog(rewardType, red, videoRed, gold)
            4 -> showUnlockDialog(rewardType, red, videoRed, gold, extra ?: JSONObject())
            9 -> showTurnSlideRewardDialog(rewardType, red, videoRed, gold)
            else -> showTaskRewardDialog(rewardType, red, videoRed, gold, extra ?: JSONObject())
        }
    }

    private fun showNewUserDialog(type: Int, red: RewardBean, videoRed: RewardBean, gold: RewardBean) {
        // Only the video red's maxAmount is shown; red and gold travel on to the confirm closure.
        val dialog = NewUserHbDialog(activity, scene, videoRed.maxAmount)
        dialog.dialogCallback = RewardDialogCallback(type,
            confirm = { appScope.launch(block = RewardHelperShowNewUserDialogOnConfirmClickClosure1x1(this, dialog, type, red, videoRed, gold)) },
            close = { rewardCallback.rewardFinish(type, false) })
        dialog.show()
    }

    private fun showTaskRewardDialog(type: Int, red: RewardBean, videoRed: RewardBean, gold: RewardBean, extra: JSONObject) {
        // Shows the no-video red's addAmount next to the highest video-red and gold amounts.
        val dialog = RewardDialog(activity, scene, type, red.addAmount, videoRed.maxAmount, gold.maxAmount)
        // Cancel dismisses and claims the no-video red by its id with no extra reward; close
        // reports failure with extra and claims nothing.
        dialog.dialogCallback = RewardDialogCallback(type,
            confirm = { appScope.launch(block = RewardHelperShowTaskRewardDialogOnConfirmClickClosure1x1(this, dialog, type, red, videoRed, gold, extra)) },
            cancel = {
                dialog.dismiss()
                receiveTaskReward(type, red.id, false, 0, extra)
            },
            close = { rewardCallback.rewardFinish(type, false, extra) })
        dialog.show()
    }

    private fun showTurnRewardDialog(type: Int, red: RewardBean, videoRed: RewardBean, gold: RewardBean) {
        val dialog = RewardDialog(activity, scene, type, red.addAmount, videoRed.maxAmount, gold.maxAmount)
        // The closure factory runs only on confirm, so each tap gets its own confirm closure.
        dialog.dialogCallback = turnDialogCallback(type, dialog, red) {
            RewardHelperShowTurnRewardDialogOnConfirmClickClosure1x1(this, dialog, type, red, videoRed, gold)
        }
        dialog.show()
    }

    private fun showTurnSlideRewardDialog(type: Int, red: RewardBean, videoRed: RewardBean, gold: RewardBean) {
        val dialog = RewardDialog(activity, scene, type, red.addAmount, videoRed.maxAmount, gold.maxAmount)
        // Same callbacks as the turn dialog; only the confirm closure differs.
        dialog.dialogCallback = turnDialogCallback(type, dialog, red) {
            RewardHelperShowTurnSlideRewardDialogOnConfirmClickClosure1x1(this, dialog, type, red, videoRed, gold)
        }
        dialog.show()
    }

    /**
     * Shared by both turn dialogs: cancel claims the no-video red through receiveTurnReward, and
     * close reports failure without extra.
     */
    private fun turnDialogCallback(
        type: Int, dialog: RewardDialog, red: RewardBean, closure: () -> suspend (CoroutineScope) -> Unit
    ) = RewardDialogCallback(type,
        confirm = { appScope.launch(block = closure()) },
        cancel = {
            dialog.dismiss()
            receiveTurnReward(type, red.id, false, 0)
        },
        close = { rewardCallback.rewardFinish(type, false) })

    private fun showUnlockDialog(type: Int, red: RewardBean, videoRed: RewardBean, gold: RewardBean, extra: JSONObject) {
        // extra is both the dialog's params and the value rewardFinish gets back.
        val dialog = DramaUnLockDialog(activity, scene, type, red.addAmount, videoRed.maxAmount, gold.maxAmount,
            index = 1, lockIndex = 1, params = extra)
        // Cancel and close share one path: dismiss, then report failure with extra.
        val back = {
            dialog.dismiss()
            rewardCallback.rewardFinish(type, false, extra)
        }
        dialog.dialogCallback = RewardDialogCallback(type,
            confirm = { appScope.launch(block = RewardHelperShowUnlockDialogOnConfirmClickClosure1x1(this, type, red, videoRed, gold, extra, dialog)) },
            cancel = back, close = back)
        dialog.show()
    }

    private fun showCountDownRewardDialog(type: Int) {
        // The countdown dialog has no cancel path; close reports failure.
        CountdownRewardDialog(activity, scene, RewardDialogCallback(type,
            confirm = { appScope.launch(block = RewardHelperShowCountDownRewardDialogOnConfirmClickClosure1x1(this, type)) },
            close = { rewardCallback.rewardFinish(type, false) })).show()
    }

    private fun showFinishRewardDialog(type: Int) {
        val dialog = FinishRewardDialog(activity, scene)
        // Cancel dismisses and reports failure; close only reports failure.
        dialog.dialogCallback = RewardDialogCallback(type,
            confirm = { appScope.launch(block = RewardHelperShowFinishRewardDialogOnConfirmClickClosure1x1(this, dialog, type)) },
            cancel = {
                dialog.dismiss()
                rewardCallback.rewardFinish(type, false)
            },
            close = { rewardCallback.rewardFinish(type, false) })
        dialog.show()
    }

    private fun showLaunchRewardDialog(type: Int, adBean: AdBean) {
        // The bid winner is handed, with the type, to the closure that handles the dialog's
        // buttons.
        LaunchRewardDialog(activity, scene, RewardHelperShowLaunchRewardDialogClosure1x1(this, type, adBean)).show()
    }

    private fun showVideoCashRewardDialog(type: Int) {
        val dialog = VideoCashRewardDialog(activity, scene)
        // Close does nothing, so rewardCallback hears nothing when the user declines this offer.
        dialog.dialogCallback = RewardDialogCallback(type,
            confirm = { appScope.launch(block = RewardHelperShowVideoCashRewardDialogOnConfirmClickClosure1x1(this, dialog, type)) },
            close = {})
        dialog.show()
    }

    private fun showSignDialog(type: Int) {
        // SignDialog gets a plain DialogCallback, so none of the reward-dialog tracking applies;
        // confirm refreshes the balance before reporting success.
        SignDialog(activity, scene, object : DialogCallback {
            override fun onConfirmClick() {
                updateMoney()
                rewardCallback.rewardFinish(type, true)
            }

            override fun onCloseClick() {
                rewardCallback.rewardFinish(type, false)
            }
        }).show()
    }

    private fun showTenRedEnvelopeDialog(rewardType: Int, extra: JSONObject?) {
        // The type-100 step: the config is fetched fresh each time.
        post(BaseUrl.TEN_REDENVELOPE_CONFIG, JSONObject(), object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
                val config = bodyData(jsonObject)?.let {
                    gson.fromJson(it.toString(), TenRedEnvelopeConfigData.TenRedEnvelopeConfig::class.java)
                }
                // Ends the step as failed when the reply failed, nothing is left or no time
                // remains; e.g. receiveCount 10 of totalCount 10 stops here.
                if (config == null || config.receiveCount >= config.totalCount || config.endTime <= 0) {
                    rewardCallback.rewardFinish(rewardType, false, extra)
                    return
                }
                // endTime is milliseconds remaining; storing an absolute time lets TheaterFragment
                // work out what is left later, e.g. endTime 60000 gives endAtTime now plus 60000.
                config.endAtTime = System.currentTimeMillis() + config.endTime
                // Stored in UserConfig only after the checks pass, so showTenRed never sees a
                // spent config from this call.
                UserConfig.tenRedEnvelopeConfig = config
                TenRedEnvelopeDialog(activity, scene, config, object : TenRedEnvelopeDialog.TenRedEnvelopeCallback {
                    override fun onReceive(point: Int, type: Int) {
                        showTenRedEnvelopeRewardDialog(point, type)
                    }

                    // Dismissal reports success whether or not any envelope was opened.
                    override fun onDismiss() {
                        rewardCallback.rewardFinish(rewardType, true, extra)
                    }
                }).show()
            }
        })
    }

    private fun showTenRedEnvelopeRewardDialog(point: Int, type: Int) {
        val dialog = TenRedEnvelopeRewardDialog(activity, point, type)
        // The closure is given the type and point of the envelope just opened.
        dialog.dialogCallback = RewardHelperShowTenRedEnvelopeRewardDialogClosure(type, point, this)
        dialog.show()
    }

    /**
     * Double-up offer after a reward. Confirm plays an ad through the closure; cancel shows
     * success with the original amounts; close records them without the success dialog.
     */
    fun showExtraRewardDialog(rewardType: Int, red: Int, gold: Int, extra: JSONObject? = null) {
        val dialog = ExtraRewardDialog(activity, scene, rewardType, red, gold)
        dialog.dialogCallback = RewardDialogCallback(rewardType, extraDialog = true,
            confirm = { appScope.launch(block = RewardHelperShowExtraRewardDialogOnConfirmClickClosure1x1(this, dialog, rewardType, red, gold, extra)) },
            cancel = {
                dialog.dismiss()
                showRewardSuccessDialog(rewardType, red, gold, false, extra)
            },
            close = { finishReceived(rewardType, red, gold, false, extra) })
        dialog.show()
    }

    /**
     * Same as showExtraRewardDialog, but isUnlock is true on every path, so finishReceived also
     * adds a turn.
     */
    fun showUnlockExtraRewardDialog(rewardType: Int, red: Int, gold: Int, extra: JSONObject?) {
        val dialog = UnlockExtraRewardDialog(activity, scene, rewardType, red, gold)
        dialog.dialogCallback = RewardDialogCallback(rewardType, extraDialog = true,
            confirm = {
                appScope.launch(block = RewardHelperShowUnlockExtraRewardDialogOnConfirmClickClosure1x1(
                    this, dialog, rewardType, red, gold, extra ?: JSONObject()))
            },
            cancel = {
                dialog.dismiss()
                showRewardSuccessDialog(rewardType, red, gold, true, extra)
            },
            close = { finishReceived(rewardType, red, gold, true, extra) })
        dialog.show()
    }

    fun showRewardSuccessDialog(rewardType: Int, red: Int, gold: Int, isUnlock: Boolean, extra: JSONObject?) {
        // The reward is recorded right away; it does not wait for the success dialog to close.
        RewardSuccessDialog(activity, scene, rewardType, red, gold).show()
        finishReceived(rewardType, red, gold, isUnlock, extra)
    }

    /**
     * 已发放的奖励记到奖励栏（解锁时解锁数加一，上滑现金领完后重新计数），再通知调用方
     */
    private fun finishReceived(rewardType: Int, red: Int, gold: Int, isUnlock: Boolean, extra: JSONObject?) {
        // The bar shows the amounts the caller gives, not a fresh server balance.
        addReward(red, gold)
        if (isUnlock) {
            rewardView?.addTurn()
        }
        // Type 9 restarts the counter the bar shows: the unlock count in unlock mode, the slide
        // count otherwise.
        if (rewardType == 9) {
            if (rewardView?.isUnlockType() == true) UserConfig.curUnlockNum = 0 else UserConfig.curSlideNum = 0
            rewardView?.updateTurn()
        }
        rewardCallback.rewardFinish(rewardType, true, extra)
    }

    fun receiveMultiReward(rewardType: Int, redId: Long, hasExtra: Boolean, goldId: Long) {
        // The request body is empty; the ids and flags go to the closure that handles the reply.
        post(BaseUrl.RECEIVE_MULTI_REWARD, JSONObject(),
            RewardHelperReceiveMultiRewardClosure(redId, hasExtra, goldId, this, rewardType))
    }

    /**
     * 看完广告后领取：先生成本次奖励，再按看视频红包和金币的 id 领取
     */
    fun receiveMultiReward(rewardType: Int) {
        post(BaseUrl.RECEIVE_MULTI_CONFIG, JSONObject(), object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
                // The video red is required, and without it the flow fails. Gold is optional: when
                // absent, hasExtra is false and its id is 0.
                val map = bodyData(jsonObject)?.let { gson.fromJson(it.toString(), RewardDataBean.Data::class.java) }?.redpackageMap
                val videoRed = map?.get(UserConfig.videoRedRewardKey)
                if (videoRed == null) {
                    rewardCallback.rewardFinish(rewardType, false)
                    return
                }
                val gold = map[UserConfig.goldRewardKey]
                receiveMultiReward(rewardType, videoRed.id, gold != null, gold?.id ?: 0)
            }
        })
    }

    fun receiveTaskReward(rewardType: Int, redId: Long, hasExtra: Boolean, goldId: Long, extra: JSONObject?) {
        // The ids, flags and extra go to the closure that handles the reply.
        post(BaseUrl.RECEIVE_TASK_REWARD, JSONObject(),
            RewardHelperReceiveTaskRewardClosure2(redId, hasExtra, goldId, this, rewardType, extra))
    }

    fun receiveTurnReward(rewardType: Int, redId: Long, hasExtra: Boolean, goldId: Long) {
        // The ids and flags go to the closure that handles the reply.
        post(BaseUrl.RECEIVE_TURN_REWARD, JSONObject(),
            RewardHelperReceiveTurnRewardClosure(redId, hasExtra, goldId, this, rewardType))
    }

    fun receiveUnlockReward(rewardType: Int, redId: Long, hasExtra: Boolean, goldId: Long, extra: JSONObject?) {
        // Parsing extra's text builds a separate object for the request body; a null extra gives
        // an empty body.
        val param = JSONObject(extra?.toString() ?: "{}")
        post(BaseUrl.Receive_unlock, param,
            RewardHelperReceiveUnlockRewardClosure2(redId, this, rewardType, extra, hasExtra, goldId, gson))
    }

    fun receivedDirectReward(rewardType: Int) {
        // No amounts are given, so the success dialog shows 0 red and 0 gold.
        receiveDirect(rewardType, 0, 0, false, null)
    }

    /**
     * 翻倍弹窗看完广告后领取
     */
    fun receiveExtraReward(rewardType: Int, red: Int, gold: Int, isUnlock: Boolean, extra: JSONObject?) {
        receiveDirect(rewardType, red, gold, isUnlock, extra)
    }

    /**
     * 请求成功后，成功弹窗展示调用方给出的 [red]、[gold]
     */
    private fun receiveDirect(rewardType: Int, red: Int, gold: Int, isUnlock: Boolean, extra: JSONObject?) {
        // The reply is only checked for success; the amounts shown come from the caller.
        post(BaseUrl.RECEIVE_DIRECT_REWARD, JSONObject(), object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
                val data = bodyData(jsonObject)
                if (data == null) {
                    rewardCallback.rewardFinish(rewardType, false, extra)
                    return
                }
                showRewardSuccessDialog(rewardType, red, gold, isUnlock, extra)
            }
        })
    }

    private fun post(url: String, param: JSONObject, callback: DataCallback) {
        // Each request wraps the url and the parameters under two keys of one object.
        RequestNetData.postLuwanRequest(JSONObject().put(StringDecoder.huren("MhwL"), url).put(StringDecoder.huren("Nw8VIBw="), param), callback)
    }

    /** 成功回复中的数据对象，失败为 null */
    private fun bodyData(jsonObject: JSONObject): JSONObject? {
        val body = jsonObject.optString(StringDecoder.huren("JQEDOA=="), "")
        // A non-2xx code or a blank body gives null; optJSONObject also gives null when the data
        // key is missing or not an object.
        if (jsonObject.optInt(StringDecoder.huren("JAEDJA==")) !in 200..299 || body.isBlank()) return null
        return JSONObject(body).optJSONObject(StringDecoder.huren("Iw8TIA=="))
    }

    /**
     * 刷新余额和提现项，再刷新奖励栏
     */
    fun updateMoney() {
        post(BaseUrl.GET_USER_MONEY, JSONObject(), object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
                val data = bodyData(jsonObject) ?: return
                // The withdraw lists are replaced, not merged, and null lists become empty.
                gson.fromJson(data.toString(), UserMoneyData.Data::class.java)?.let {
                    UserConfig.userRed = it.redPackageCoin
                    UserConfig.userGold = it.ingotCoin
                    UserConfig.withdrawList.clear()
                    UserConfig.withdrawList.addAll(it.redPackageWithdrawList ?: ArrayList())
                    UserConfig.goldWithdrawList.clear()
                    UserConfig.goldWithdrawList.addAll(it.ingotWithdrawList ?: ArrayList())
                    // The bar refreshes only after a successful parse; a failed reply leaves
                    // UserConfig as it was.
                    rewardView?.updateReward()
                }
            }
        })
    }

    fun updateTurn() {
        // A no-op without a reward view, as are the other bar methods below.
        rewardView?.updateTurn()
    }

    fun addTurn() {
        rewardView?.addTurn()
    }

    fun addReward(red: Int, gold: Int) {
        rewardView?.addReward(red, gold)
    }

    fun onPause() {
        rewardView?.pause()
    }

    fun onResume() {
        rewardView?.resume()
    }

    fun onDestroy() {
        // Order: loading dialog, then scope, then reward view.
        hideLoading()
        appScope.cancel()
        rewardView?.destroy()
    }

    fun showLoading() {
        // Skipped when the activity is finishing or destroyed, since showing a dialog on a dead
        // window throws.
        if (!activity.isFinishing && !activity.isDestroyed) {
            mLoadingDialog = AdLoadingDialog(activity)
            mLoadingDialog?.show()
        }
    }

    fun hideLoading() {
        // Safe to call with no dialog showing; the reference is cleared either way.
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
    }

    fun trackRewardDialog(rewardType: Int, action: String) {
        SensorHelper.trackRewardDialog(action, rewardTypeName(rewardType), scene)
    }

    private fun rewardTypeName(rewardType: Int): String = rewardType.toString()

    /**
     * 奖励弹窗的回调：展示、确认、关闭时埋点（翻倍弹窗记为额外奖励弹窗）
     */
    private inner class RewardDialogCallback(
        private val rewardType: Int,
        private val extraDialog: Boolean = false,
        private val confirm: () -> Unit,
        private val cancel: () -> Unit = {},
        private val close: () -> Unit
    ) : DialogCallback {
        // Extra-reward dialogs log through the extra-reward event, all others through
        // trackRewardDialog; both pass the type as text together with scene.
        private fun track(action: String) {
            if (extraDialog) {
                SensorHelper.trackExtraRewardDialog(action, rewardTypeName(rewardType), scene)
            } else {
                trackRewardDialog(rewardType, action)
            }
        }

        override fun onShow() = track(StringDecoder.huren("otLeptvln8Ltjf2L"))

        // The event is tracked before confirm runs.
        override fun onConfirmClick() {
            track(StringDecoder.huren("oPLsqdb0k9Hpg/u31/XF"))
            confirm()
        }

        // Cancel is passed on without tracking.
        override fun onCancelClick() = cancel()

        // Close is tracked, then its action runs.
        override fun onCloseClick() {
            track(StringDecoder.huren("ouvUqObf"))
            close()
        }
    }
}
