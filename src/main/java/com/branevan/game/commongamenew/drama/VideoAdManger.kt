package com.branevan.game.commongamenew.drama

import android.app.Activity
import com.branevan.game.business.ad.VideoAdSupport
import com.branevan.game.data.callback.DataCallback
import org.json.JSONObject
import unnamed.StringDecoder

class VideoAdManger(context: Activity) {
    private var instance: VideoAdSupport? = VideoAdSupport(context)

    /**
     * 加载激励视频广告
     */
    fun loadAd(position: String, adCallBack: DataCallback) {
        var data: JSONObject = JSONObject()
        data.put(StringDecoder.huren("NwEUKAUbFR0="), position)
        instance?.loadAd(data, adCallBack)
    }

    /**
     * 显示激励视频广告
     */
    fun showAd(position: String, bigTips: String) {
        var data: JSONObject = JSONObject()
        data.put(StringDecoder.huren("NwEUKAUbFR0="), position)
        data.put(StringDecoder.huren("JQcAFRgCCQ=="), bigTips)
        instance?.showAd(data)
    }

}
