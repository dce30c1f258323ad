/*
 * Handles the reply to a multi-reward configuration request. When code is in 200..299 and the data
 * string is not blank, it parses the data with Gson into RewardDataBean and takes its
 * redpackageMap. It then looks up three beans under the UserConfig keys and passes them to
 * RewardHelper.showMultiRewardDialog. On either failure check it writes false into extra under a
 * fixed key and calls rewardFinish with false, so the flow ends instead of showing a dialog.
 */
package com.branevan.game.commongamenew.drama.helper

import com.google.gson.Gson
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.bean.RewardDataBean
import com.branevan.game.data.callback.DataCallback
import unnamed.StringDecoder
import org.json.JSONObject
import kotlin.random.Random

class RewardHelperGetReceiveMultiConfigClosure(
    private val extra: JSONObject?,
    private val rewardHelper: RewardHelper,
    private val rewardType: Int
): DataCallback {

    override fun callback(jsonObject: JSONObject) {
        val code = jsonObject.optInt(StringDecoder.huren("JAEDJA=="))
        val data = jsonObject.optString(StringDecoder.huren("JQEDOA=="),"")
        // A non-2xx code and a blank data string take the same path; when extra is null nothing is
        // written, but rewardFinish is still called.
        if (code !in 200..299 || data.isBlank()){
            extra?.put(StringDecoder.huren("KQsTFh4AESAMCy1U"), false)
            rewardHelper.rewardCallback.rewardFinish(rewardType, false, extra)
            return
        }
        val rewardDataBean = Gson().fromJson(data, RewardDataBean::class.java)
        val redPackageMap = rewardDataBean?.data?.redpackageMap
        if (redPackageMap == null){
            extra?.put(StringDecoder.huren("KQsTFh4AESAMCy1U"), false)
            rewardHelper.rewardCallback.rewardFinish(rewardType, false, extra)
            return
        }
        // A missing map entry falls back to a default RewardBean, so the dialog always receives
        // three non-null beans.
        val redReward = redPackageMap[UserConfig.redRewardKey] ?: RewardBean()
        val redVideoReward = redPackageMap[UserConfig.videoRedRewardKey] ?: RewardBean()
        val goldReward = redPackageMap[UserConfig.goldRewardKey] ?: RewardBean()
        // Without a configured maximum, pick a random one
        if (redVideoReward.maxAmount <= 0){
            // nextInt excludes its upper bound, so this gives a value from 50000 to 79999.
            redVideoReward.maxAmount = Random.nextInt(500 * 100, 800 * 100)
        }
        if (goldReward.maxAmount <= 0){
            // Likewise, this gives a value from 800 to 1499.
            goldReward.maxAmount = Random.nextInt(800, 1500)
        }
        rewardHelper.showMultiRewardDialog(rewardType, redReward, redVideoReward, goldReward, extra)
    }
}
