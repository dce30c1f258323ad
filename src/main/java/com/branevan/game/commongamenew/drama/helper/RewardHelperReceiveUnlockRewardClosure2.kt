/*
 * Handles the reply to an unlock-with-reward request. It parses data into DramaUnlockBeanNew,
 * reads the red amount and the optional gold amount from its red package map, stores the unlock
 * serial list in extra as JSON, logs the amounts and opens the unlock extra reward dialog. A
 * non-2xx code, blank data or a null data object returns with no dialog. A null map still shows
 * the dialog, with both amounts at 0.
 */
package com.branevan.game.commongamenew.drama.helper

import com.google.gson.Gson
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.drama.bean.DramaUnlockBeanNew
import com.branevan.game.data.callback.DataCallback
import unnamed.StringDecoder
import org.json.JSONObject

class RewardHelperReceiveUnlockRewardClosure2(
    private val redId: Long,
    private val rewardHelper: RewardHelper,
    private val rewardType: Int,
    private val extra: JSONObject?,
    private val hasExtra: Boolean,
    private val goldId: Long,
    private val gson: Gson
): DataCallback{

    override fun callback(jsonObject: JSONObject) {
        val code = jsonObject.optInt(StringDecoder.huren("JAEDJA=="))
        val data = jsonObject.optString(StringDecoder.huren("JQEDOA=="),"")
        var redReward = 0
        var goldReward = 0
        if (code !in 200..299) {
            return
        }

        if (data.isBlank()) return

        // Parsing uses a new Gson here; the injected gson is only used to serialize the serial
        // list below.
        val dramaUnlockNew = Gson().fromJson(data, DramaUnlockBeanNew::class.java)
        val rewardData = dramaUnlockNew?.data ?: return
        val redPackageMap = rewardData.redpackageMap
        if (redPackageMap != null) {
            val redBean = redPackageMap[redId.toString()]
            redReward = redBean?.addAmount ?: 0
            // The gold amount is read only when hasExtra is set; otherwise it stays 0.
            if (hasExtra) {
                val goldBean = redPackageMap[goldId.toString()]
                goldReward = goldBean?.addAmount ?: 0
            }
        }
        val unlockSerialList = rewardData.unlockSerialList

        // 存储解锁集信息
        extra?.put(StringDecoder.huren("MgALLhIZKRYKAzhdfhMgQg=="), gson.toJson(unlockSerialList))
        // When extra is null nothing is stored, and the dialog below receives null as well.
        LogUtil.logV(StringDecoder.huren("run2pMnz"), "$redReward" + "和" + goldReward + StringDecoder.huren("Lws=") + redId)

        rewardHelper.showUnlockExtraRewardDialog(rewardType, redReward, goldReward, extra)
    }
}
