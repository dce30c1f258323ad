package com.branevan.game.commongamenew.drama

import com.branevan.game.business.sensor.SensorTrack
import com.branevan.game.commongamenew.drama.bean.DramaBean
import org.json.JSONObject
import unnamed.StringDecoder

/**
 * 埋点管理类
 */
object SensorHelper {

    private var mPageViewTime = 0L

    fun trackLaunch(status: String) {
        var props = JSONObject()
        props.put(StringDecoder.huren("KwEGJRgcHSwICz5U"), status)
        if (status == StringDecoder.huren("rs/SqOzQn8Ltjf2L")) {
            mPageViewTime = System.currentTimeMillis()
        }else if(status == StringDecoder.huren("ouTHqczPnPvoj9Ou")){
            props.put(StringDecoder.huren("KwEGJRgcHSwICz5UbR4mRCYaDi4f"),(System.currentTimeMillis() - mPageViewTime))
        }
        SensorTrack.trackEvent(StringDecoder.huren("KwEGJRgcHSwICz5U"), props)
    }


    /**
     * 埋点：页面浏览
     */
    fun trackPageView(page: String) {
        val props = JSONObject()
        props.put(StringDecoder.huren("IA8KJC4CGxQd"), page)
        SensorTrack.trackEvent(StringDecoder.huren("Nw8AJC4BEhwP"), props)
    }

    /**
     * 埋点：点击事件
     */
    fun trackClick(
        page: String, btnText: String,
        content: String? = null,
    ) {
        val props = JSONObject()
        props.put(StringDecoder.huren("IA8KJC4CGxQd"), page)
        props.put(StringDecoder.huren("JAU4LB4WDx8d"), btnText)
        content?.let {
            props.put(StringDecoder.huren("JAEJNRQcDhoc"), it)
        }
        SensorTrack.trackEvent(StringDecoder.huren("LhoCLC4RFhobAQ=="), props)
    }



    /**
     * 埋点：红点状态
     */
    fun trackRedState(type: String, scene: String) {
        var props = JSONObject()
        props.put(StringDecoder.huren("NQsDHgETGRgdHgZaWxQ3RQ=="), type)
        props.put(StringDecoder.huren("NQsDHgETGRgdHgZBUx02aSEcCCw="), scene)
        SensorTrack.trackEvent(StringDecoder.huren("NQsDHhQcDBYUBSlUbQknVzMbFA=="), props)
    }

    /**
     * 埋点：短剧播放
     */
    fun trackDramaPlay(
        scene: String,
        location: String,
        totalDrama: Int,
        dramaBean: DramaBean,
        isCollect: Boolean? = null
    ) {

        val props = JSONObject()
        props.put(StringDecoder.huren("NwIGOAItCRwNGDpU"), scene)
        props.put(StringDecoder.huren("NwIGOAItFhwbCy1YXRQ="), location)
        props.put(StringDecoder.huren("NwIGOAItDhoMBjw="), dramaBean.title)
        props.put(StringDecoder.huren("NwIGOAItExc="), dramaBean.id)
        props.put(StringDecoder.huren("NwIGOAItCh8ZEztQUREMVSgbCTU="), totalDrama)
        props.put(StringDecoder.huren("LgA4JxAEFQERHjxuQhYyTzQ="), isCollect)
        val dramaSource = if (dramaBean.source == StringDecoder.huren("BD0t")) {
            StringDecoder.huren("oMfYpMDDnefK")
        } else if (dramaBean.source == StringDecoder.huren("DDsmCC4hMjwt")) {
            StringDecoder.huren("otHMp/j5")
        } else {
            ""
        }

        props.put(StringDecoder.huren("NwIGOAItGRsZBDdUXg=="), dramaSource)
        props.put(StringDecoder.huren("NwIGOAItDgoIDw=="), dramaBean.customType)
        props.put(StringDecoder.huren("NwIGOAItHwMRGTZVVw=="), dramaBean.currentSerial)
        SensorTrack.trackEvent(StringDecoder.huren("NwIGOAItCh8ZEztQURE="), props)
    }


    /**
     * 【短剧播放解锁】
     */
    fun trackDramaUnlock(
        scene: String,
        location: String,
        unlockIndex: Int,
        dramaBean: DramaBean,
    ) {

        val props = JSONObject()
        props.put(StringDecoder.huren("NwIGOAItDx0UBTpabR8lUyka"), scene)
        props.put(StringDecoder.huren("NwIGOAItDhoMBjw="), dramaBean.title)
        props.put(StringDecoder.huren("NwIGOAItExc="), dramaBean.id)
        props.put(StringDecoder.huren("NwIGOAItDgoIDw=="), dramaBean.customType)
        props.put(StringDecoder.huren("MgALLhIZJRYIAypeVh8g"), unlockIndex)
        props.put(StringDecoder.huren("MgALLhIZJRUXGDQ="), location)
        SensorTrack.trackEvent(StringDecoder.huren("NwIGOAItDx0UBTpa"), props)
    }

    /**
     * 【额外奖励弹窗】
     */
    fun trackExtraRewardDialog(action: String, type: String, scene: String) {
        val props = JSONObject()
        props.put(StringDecoder.huren("NQsDHgETGRgdHgZBXQoMUzELCTU="),  action)
        props.put(StringDecoder.huren("NQsDHgETGRgdHgZaWxQ3RQ=="), type)
        props.put(StringDecoder.huren("NQsDHgETGRgdHgZBUx02aSEcCCw="), scene)
        props.put(StringDecoder.huren("Lh04JAkGCBInGjhSWR8naTcBFw=="), true)
        SensorTrack.trackEvent(StringDecoder.huren("NQsDHgETGRgdHgZBXQo="), props)
    }


    /**
     * 【奖励弹窗】
     */
    fun trackRewardDialog(action: String, type: String, scene: String) {
        val props = JSONObject()
        props.put(StringDecoder.huren("NQsDHgETGRgdHgZBXQoMUzELCTU="), action)
        props.put(StringDecoder.huren("NQsDHgETGRgdHgZaWxQ3RQ=="), type)
        props.put(StringDecoder.huren("NQsDHgETGRgdHgZBUx02aSEcCCw="), scene)
        SensorTrack.trackEvent(StringDecoder.huren("NQsDHgETGRgdHgZBXQo="), props)
    }

    /**
     * 【短视频入口点击】
     * @param type 入口类型，0 与其他值上报不同内容
     */
    fun trackShortVideo(type: Int) {
        val props = JSONObject()
        val pageLocation = if (type == 0) {
            StringDecoder.huren("oPHKqdb0k9Hp")
        } else {
            StringDecoder.huren("IxwGNpXN25X5xb+Esw==")
        }
        props.put(StringDecoder.huren("NAYIMwUtDBocDzZuQhYyTyUPBCouGRMdHBk="), pageLocation)
        SensorTrack.trackEvent(StringDecoder.huren("NAYIMwUtDBocDzZuQhYyTyUPBCo="), props)
    }
}
