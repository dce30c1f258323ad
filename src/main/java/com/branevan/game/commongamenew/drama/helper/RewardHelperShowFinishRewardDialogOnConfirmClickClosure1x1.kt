/*
 * Suspend block over CoroutineScope that shows the helper's loading state, picks the highest ad
 * from BidAdLoader's default bid list for the helper's activity and ad container, then loads that
 * ad through AdLoader.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.dialog.FinishRewardDialog

import kotlinx.coroutines.CoroutineScope

internal class RewardHelperShowFinishRewardDialogOnConfirmClickClosure1x1(
    private val helper: RewardHelper,
    private val finishRewardDialog: FinishRewardDialog,
    private val rewardType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        helper.showLoading()
        val list = BidAdLoader.defaultBidAdList
        val bestAd = BidAdLoader.getHighAd(list, helper.activity, helper.adContainer)
        // The follow-up callback receives the same chosen ad, along with the dialog and reward
        // type, so it can act on them after loading.
        AdLoader.loadAd(
            bestAd,
            helper.activity,
            RewardHelperShowFinishRewardDialogOnConfirmClickClosure1x1x1(helper, finishRewardDialog, rewardType, bestAd)
        )
    }
}
