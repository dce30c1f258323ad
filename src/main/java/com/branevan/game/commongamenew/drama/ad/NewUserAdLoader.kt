package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.view.ViewGroup

import com.branevan.game.base.util.EnvUtil
import com.branevan.game.base.util.LogUtil
import com.branevan.game.business.ad.AdEcpmCallback
import com.branevan.game.business.ad.PreloadAdManager
import com.branevan.game.business.sensor.SensorTrack
import com.branevan.game.business.util.TestDataUtil

import org.json.JSONObject

import unnamed.StringDecoder

object NewUserAdLoader {

    private val TAG = StringDecoder.huren("CQsQFAIXCDIcJjZQVh8h")

    internal val ecpmMap = LinkedHashMap<String, Int>()

    private fun preloadFirstEcpm(activity: Activity) {
        val adPosition = StringDecoder.huren("dV5Xc0M=")
        PreloadAdManager.load(adPosition, activity, object : AdEcpmCallback {
            override fun onAdEcpm(ecpm: Int?) {
                var finalEcpm = ecpm ?: 0
                if (EnvUtil.isDebug()) {
                    val testEcpm = TestDataUtil.getEcpm()
                    if (testEcpm > 0) {
                        finalEcpm = testEcpm
                    } else {
                        TestDataUtil.writeEcpm(ecpm ?: 0)
                    }
                }
                ecpmMap[adPosition] = finalEcpm
                LogUtil.logI(TAG, StringDecoder.huren("otfYpOD4") + adPosition + StringDecoder.huren("rszjpPvSks7FjNGh1/DM2fviAiIBH57Lwg==") + ecpm + "," + finalEcpm)
                val jsonObject = JSONObject()
                jsonObject.put(StringDecoder.huren("NwEUKAUbFR0="), StringDecoder.huren("dV5Xc0M="))
                jsonObject.put(StringDecoder.huren("Ig0XLA=="), finalEcpm)
                SensorTrack.trackAdEvent(StringDecoder.huren("Kxk4IBUtHBoUBg=="), jsonObject)
            }

        })
    }

    private fun preloadSplash(activity: Activity, viewGroup: ViewGroup, adPosition: String) {
        LogUtil.logI(TAG, StringDecoder.huren("otLnpNb5k9H8j9OR2sfu0/7RgtD7") + adPosition)
        SplashPreloader.load(adPosition, activity, viewGroup, object : AdEcpmCallback {
            override fun onAdEcpm(ecpm: Int?) {
                ecpmMap[adPosition] = ecpm ?: 0
                LogUtil.logI(TAG, StringDecoder.huren("otfYpOD4") + adPosition + StringDecoder.huren("rszjpPvSks7FjNGh1/DM2fviAiIBH57Lwg==") + ecpm)
            }

        })
    }

    fun getFinalAd(): String {
        var maxEcpm = 0
        var maxEcpmKey = StringDecoder.huren("dV5Xc0I=")
        ecpmMap.forEach { (t, u) ->
            if (u >= maxEcpm) {
                maxEcpm = u
                maxEcpmKey = t
            }
        }
        return maxEcpmKey
    }

    fun preload(activity: Activity, viewGroup: ViewGroup) {
        preloadFirstEcpm(activity)

        preload(activity, StringDecoder.huren("dV5Xc0I="))
        preload(activity, StringDecoder.huren("dV5Xc0U="))
        preloadSplash(activity, viewGroup, StringDecoder.huren("dV5XcEU="))
    }

    private fun preload(activity: Activity, adPosition: String) {
        LogUtil.logI(TAG, StringDecoder.huren("otLnpNb5k9H8j9OR2sfu0/7RgtD7") + adPosition)
        PreloadAdManager.load(adPosition, activity, object : AdEcpmCallback {
            override fun onAdEcpm(ecpm: Int?) {
                ecpmMap[adPosition] = ecpm ?: 0
                LogUtil.logI(TAG, StringDecoder.huren("otfYpOD4") + adPosition + StringDecoder.huren("rszjpPvSks7FjNGh1/DM2fviAiIBH57Lwg==") + ecpm)
            }

        })
    }
}
