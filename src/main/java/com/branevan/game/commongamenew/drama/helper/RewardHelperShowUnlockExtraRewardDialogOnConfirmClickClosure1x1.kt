/*
 * Runs as a suspending block that holds the extra reward dialog, reward type, red and gold amounts
 * and extra JSON, then passes all of them with the chosen ad to a follow-up step object once
 * loading starts.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.dialog.UnlockExtraRewardDialog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Shows loading, picks the highest-bid ad and loads it for the extra reward dialog.
class RewardHelperShowUnlockExtraRewardDialogOnConfirmClickClosure1x1(
    val helper: RewardHelper,
    val extraRewardDialog: UnlockExtraRewardDialog,
    val rewardType: Int,
    val red: Int,
    val gold: Int,
    val extra: JSONObject
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        helper.showLoading()

        val ad = BidAdLoader.getHighAd(BidAdLoader.defaultBidAdList, helper.activity, helper.adContainer)

        // The argument order must match the follow-up constructor: helper, dialog, reward type,
        // red, gold, extra, then the ad.
        AdLoader.loadAd(ad, helper.activity, RewardHelperShowUnlockExtraRewardDialogOnConfirmClickClosure1x1x1(
            helper, extraRewardDialog, rewardType, red, gold, extra, ad
        ))
    }
}
