package com.branevan.game.business.ad

import android.app.Activity
import android.widget.Toast
import com.branevan.game.data.callback.DataCallback
import com.yao.guang.ext.SimpleAdListenerExt
import org.json.JSONObject
import unnamed.AdSlot
import unnamed.FeedAdLoader
import unnamed.StringDecoder

/**
 * H5调用的激励视频：loadAd加载，showAd展示
 */
class VideoAdSupport(private val activity: Activity) {
    private val adWorkers = HashMap<String, FeedAdLoader>()

    fun loadAd(params: JSONObject, callback: DataCallback) {
        val position = params.optString(StringDecoder.huren("NwEUKAUbFR0="))
        adWorkers.remove(position)?.release()
        val adWorker = FeedAdLoader(activity, AdSlot(position), null)
        adWorker.setAdListener(object : SimpleAdListenerExt() {
            override fun onAdFailed(msg: String?) {
                adWorkers.remove(position)
            }

            override fun onAdShowFailed() {
                adWorkers.remove(position)?.release()
            }

            override fun onAdClosed() {
                adWorkers.remove(position)?.release()
            }
        })
        adWorkers[position] = adWorker
        adWorker.load()
    }

    fun showAd(params: JSONObject) {
        val adWorker = adWorkers[params.optString(StringDecoder.huren("NwEUKAUbFR0="))] ?: return
        val bigTips = params.optString(StringDecoder.huren("JQcAFRgCCQ=="))
        if (bigTips.isNotEmpty()) {
            Toast.makeText(activity, bigTips, Toast.LENGTH_LONG).show()
        }
        adWorker.show(activity)
    }
}
