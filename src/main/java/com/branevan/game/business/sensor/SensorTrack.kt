package com.branevan.game.business.sensor

import android.content.Context
import com.branevan.game.base.consts.GlobalConfig
import com.branevan.game.base.util.EnvUtil
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * 神策埋点
 */
object SensorTrack {
    @JvmStatic
    fun init(context: Context) {
        SensorsDataAPI.startWithConfigOptions(context, SAConfigOptions(EnvUtil.hostUrl(GlobalConfig.SENSOR_URL)))
    }

    @JvmStatic
    fun trackEvent(event: String, props: JSONObject) {
        SensorsDataAPI.sharedInstance().track(event, props)
    }

    @JvmStatic
    fun trackAdEvent(event: String, props: JSONObject) {
        SensorsDataAPI.sharedInstance().track(event, props)
    }
}
