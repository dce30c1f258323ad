/*
 * Suspend block over CoroutineScope for a task RewardDialog: it shows loading, takes the highest
 * ad from BidAdLoader's default bid list and loads it through AdLoader.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.dialog.RewardDialog

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

internal class RewardHelperShowTaskRewardDialogOnConfirmClickClosure1x1(
    private val helper: RewardHelper,
    private val rewardDialog: RewardDialog,
    private val rewardType: Int,
    private val redBean: RewardBean,
    private val videoRedBean: RewardBean,
    private val goldBean: RewardBean,
    private val extra: JSONObject
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        helper.showLoading()
        val list = BidAdLoader.defaultBidAdList
        val bestAd = BidAdLoader.getHighAd(list, helper.activity, helper.adContainer)
        // The callback gets the dialog, the reward type, redBean, videoRedBean, goldBean, the
        // extra JSON object and the chosen ad, so all of them are available once the ad has
        // loaded.
        AdLoader.loadAd(bestAd, helper.activity, RewardHelperShowTaskRewardDialogOnConfirmClickClosure1x1x1(helper, rewardDialog,rewardType,redBean,videoRedBean,goldBean,extra,bestAd))

    }
}
