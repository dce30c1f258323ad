/*
 * Runs when the extra reward dialog is confirmed. Like the countdown flow, it shows loading, picks
 * the highest bid ad and loads it. The follow-up closure receives the dialog, the reward type, the
 * red and gold amounts, extra and the chosen ad, so it can act on them once loading finishes.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.dialog.ExtraRewardDialog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class RewardHelperShowExtraRewardDialogOnConfirmClickClosure1x1(
    private val rewardHelper: RewardHelper,
    private val extraRewardDialog: ExtraRewardDialog,
    private val rewardType: Int,
    private val red: Int,
    private val gold: Int,
    private val extra: JSONObject?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope){
        rewardHelper.showLoading()
        // The selection uses the helper's activity and adContainer, so both must be ready before
        // this coroutine runs.
        val ad = BidAdLoader.getHighAd(BidAdLoader.defaultBidAdList, rewardHelper.activity, rewardHelper.adContainer)
        AdLoader.loadAd(
            ad,
            rewardHelper.activity,
            RewardHelperShowExtraRewardDialogOnConfirmClickClosure1x1x1(
                rewardHelper,
                extraRewardDialog,
                rewardType,
                red,
                gold,
                extra,
                ad
            ))
    }
}
