/*
 * Runs as a suspending block that holds the reward beans, extra JSON and unlock dialog until
 * invoke passes them, with the chosen ad, to the follow-up step object.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.dialog.DramaUnLockDialog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Shows loading, picks the highest-bid ad and loads it for the unlock dialog.
class RewardHelperShowUnlockDialogOnConfirmClickClosure1x1(
    val helper: RewardHelper,
    val rewardType: Int,
    val redBean: RewardBean,
    val videoRedBean: RewardBean,
    val goldBean: RewardBean,
    val extra: JSONObject,
    val dramaUnLockDialog: DramaUnLockDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        helper.showLoading()

        // The ad is picked from the shared default bid list, using the helper's activity and ad
        // container.
        val ad = BidAdLoader.getHighAd(BidAdLoader.defaultBidAdList, helper.activity, helper.adContainer)
        // The ad goes both to loadAd and into the follow-up object, so that step knows which ad it
        // handles.
        AdLoader.loadAd(ad, helper.activity, RewardHelperShowUnlockDialogOnConfirmClickClosure1x1x1(helper, rewardType, redBean, videoRedBean, goldBean, extra, dramaUnLockDialog, ad))
    }
}
