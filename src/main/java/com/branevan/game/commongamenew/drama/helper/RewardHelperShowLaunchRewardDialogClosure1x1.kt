/*
 * Handles a reward dialog's callbacks for one reward type. Showing, closing and confirming are
 * reported through the helper's dialog tracking. Closing or cancelling ends the reward as not
 * granted, and the cancel button grants it directly.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.bean.AdBean
import com.branevan.game.commongamenew.drama.dialog.DialogCallback

import unnamed.StringDecoder

internal class RewardHelperShowLaunchRewardDialogClosure1x1(
    private val helper: RewardHelper,
    private val rewardType: Int,
    private val adBean: AdBean
) : DialogCallback {

    override fun onDismiss() {

    }

    override fun onShow() {
        helper.trackRewardDialog(rewardType, StringDecoder.huren("otLeptvln8Ltjf2L"))
    }

    override fun onCancel() {
        helper.rewardCallback.rewardFinish(rewardType, false)
    }

    override fun onCloseClick() {
        helper.rewardCallback.rewardFinish(rewardType, false)
        helper.trackRewardDialog(rewardType, StringDecoder.huren("ouvUqObf"))
    }

    override fun onConfirmClick() {
        helper.trackRewardDialog(rewardType, StringDecoder.huren("oPLsqdb0k9Hpg/u31/XF"))
        SensorHelper.trackClick(helper.scene, StringDecoder.huren("ov7IpPvancnaj9W0"))
        // Confirming loads the given ad and leaves the outcome to a follow-up callback built from
        // the same helper, type and ad.
        AdLoader.loadAd(
            adBean,
            helper.activity,
            RewardHelperShowLaunchRewardDialogOnConfirmClickClosure1x1x1(helper, rewardType, adBean)
        )
    }
    override fun onCancelClick() {
        helper.receivedDirectReward(rewardType)
    }
}
