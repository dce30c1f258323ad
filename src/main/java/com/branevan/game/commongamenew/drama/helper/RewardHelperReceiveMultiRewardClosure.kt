/*
 * Handles the reply to a claim for a multi reward. After a 2xx code and non-blank data, it reads
 * the added amount for the red entry and, only when hasExtra is set, for the gold entry, then
 * passes both to showExtraRewardDialog. Any failed check returns silently, with no callback and no
 * dialog.
 */
package com.branevan.game.commongamenew.drama.helper

import com.google.gson.Gson
import com.branevan.game.commongamenew.drama.bean.RewardDataBean
import com.branevan.game.data.callback.DataCallback
import unnamed.StringDecoder
import org.json.JSONObject

class RewardHelperReceiveMultiRewardClosure(
    private val redId: Long,
    private val hasExtra: Boolean,
    private val goldId: Long,
    private val rewardHelper: RewardHelper,
    private val rewardType: Int
): DataCallback {

    override fun callback(jsonObject: JSONObject) {
        val code = jsonObject.optInt(StringDecoder.huren("JAEDJA=="))
        val data = jsonObject.optString(StringDecoder.huren("JQEDOA=="),"")
        if (code !in 200..299 || data.isBlank()){
            return
        }
        val rewardDataBean = Gson().fromJson(data, RewardDataBean::class.java)
        val redPackageMap = rewardDataBean?.data?.redpackageMap ?: return
        // Map keys are the ids' decimal strings, so redId 12 is looked up under "12"; a missing
        // entry or null addAmount counts as 0.
        val redBean = redPackageMap[redId.toString()]
        val redReward = redBean ?.addAmount ?: 0
        var goldReward = 0
        // Without hasExtra, goldId is never read and goldReward stays 0.
        if (hasExtra) {
            val goldBean = redPackageMap[goldId.toString()]
            goldReward = goldBean?.addAmount ?: 0
        }
        rewardHelper.showExtraRewardDialog(rewardType,
            redReward,
            goldReward
        )
    }
}
