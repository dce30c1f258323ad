/*
 * Runs when the countdown reward dialog is confirmed. It shows loading, picks the highest bid ad
 * from the default list for the helper's activity and container, and loads it. The 1x1x1 closure
 * receives the reward type and the chosen ad.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import kotlinx.coroutines.CoroutineScope

class RewardHelperShowCountDownRewardDialogOnConfirmClickClosure1x1(
    private val rewardHelper: RewardHelper, private val rewardType: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        rewardHelper.showLoading()
        // The same ad object is loaded and also handed to the follow-up closure, so the closure
        // knows which ad it is handling.
        val ad = BidAdLoader.getHighAd(BidAdLoader.defaultBidAdList, rewardHelper.activity, rewardHelper.adContainer)
        AdLoader.loadAd(
            ad,
            rewardHelper.activity,
            RewardHelperShowCountDownRewardDialogOnConfirmClickClosure1x1x1(rewardHelper, rewardType, ad)
        )
    }
}
