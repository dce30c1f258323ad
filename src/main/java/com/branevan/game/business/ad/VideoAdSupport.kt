package com.branevan.game.business.ad

import android.app.Activity
import android.widget.Toast
import com.branevan.game.data.callback.DataCallback
import com.yao.guang.ext.SimpleAdListenerExt
import org.json.JSONObject
import unnamed.AdSlot
import unnamed.FeedAdLoader

/**
 * H5调用的激励视频：loadAd加载，showAd展示；广告的每一步以 {position, event[, ecpm]} 回给H5
 */
class VideoAdSupport(private val activity: Activity) {
    private val adWorkers = HashMap<String, FeedAdLoader>()

    fun loadAd(params: JSONObject, callback: DataCallback) {
        val position = params.optString("position")
        adWorkers.remove(position)?.release()
        val adWorker = FeedAdLoader(activity, AdSlot(position), null)
        adWorker.setAdListener(object : SimpleAdListenerExt() {
            private fun report(event: String) {
                val result = JSONObject().put("position", position).put("event", event)
                adWorker.adInfo?.let { result.put("ecpm", it.ecpm.toInt()) }
                callback.callback(result)
            }

            override fun onAdLoaded() = report("loaded")

            override fun onAdFailed(msg: String?) {
                adWorkers.remove(position)
                report("failed")
            }

            override fun onAdShowFailed() {
                adWorkers.remove(position)?.release()
                report("showFailed")
            }

            override fun onAdShowed() = report("showed")

            override fun onRewardFinish() = report("reward")

            override fun onAdClosed() {
                adWorkers.remove(position)?.release()
                report("closed")
            }
        })
        adWorkers[position] = adWorker
        adWorker.load()
    }

    fun showAd(params: JSONObject) {
        val adWorker = adWorkers[params.optString("position")] ?: return
        val bigTips = params.optString("bigTips")
        if (bigTips.isNotEmpty()) {
            Toast.makeText(activity, bigTips, Toast.LENGTH_LONG).show()
        }
        adWorker.show(activity)
    }
}
