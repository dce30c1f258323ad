/*
 * Runs as a suspending block that keeps only the video cash dialog and reward type, and on invoke
 * shows loading, selects an ad and loads it with a follow-up step that gets all three.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.dialog.VideoCashRewardDialog
import kotlinx.coroutines.CoroutineScope

// Shows loading, picks the highest-bid ad and loads it for the video cash reward dialog.
class RewardHelperShowVideoCashRewardDialogOnConfirmClickClosure1x1(
    val helper: RewardHelper,
    val videoCashRewardDialog: VideoCashRewardDialog,
    val rewardType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        helper.showLoading()

        val ad = BidAdLoader.getHighAd(BidAdLoader.defaultBidAdList, helper.activity, helper.adContainer)

        // The follow-up receives the chosen ad as its last argument, after the dialog and reward
        // type.
        AdLoader.loadAd(ad, helper.activity, RewardHelperShowVideoCashRewardDialogOnConfirmClickClosure1x1x1(helper, videoCashRewardDialog, rewardType, ad))
    }
}
