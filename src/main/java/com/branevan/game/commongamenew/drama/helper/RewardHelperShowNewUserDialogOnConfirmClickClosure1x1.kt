/*
 * Suspend block over CoroutineScope for a NewUserHbDialog: it shows loading, selects the highest
 * ad from BidAdLoader's new-user list, and loads it via AdLoader with a callback that carries the
 * dialog, the reward type, three reward beans and the chosen ad.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.dialog.NewUserHbDialog

import kotlinx.coroutines.CoroutineScope

internal class RewardHelperShowNewUserDialogOnConfirmClickClosure1x1(
    private val helper: RewardHelper,
    private val newUserHbDialog: NewUserHbDialog,
    private val rewardType: Int,
    private val redBean: RewardBean,
    private val videoRedBean: RewardBean,
    private val goldBean: RewardBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        helper.showLoading()
        // Unlike the finish and task closures in this package, this one draws from the new-user
        // list rather than the default bid list.
        val list = BidAdLoader.newUserDefaultAdList
        val bestAd = BidAdLoader.getHighAd(list, helper.activity, helper.adContainer)
        AdLoader.loadAd(bestAd, helper.activity, RewardHelperShowNewUserDialogOnConfirmClickClosure1x1x1(helper, newUserHbDialog,rewardType,redBean,videoRedBean,goldBean,bestAd))
    }
}
