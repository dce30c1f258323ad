package com.branevan.game.commongamenew

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.branevan.audit.api.PageHandler
import com.branevan.game.base.consts.GlobalConfig
import com.branevan.game.business.sensor.SensorTrack
import com.bytedance.sdk.djx.DJXSdk

class GameApplication : Application() {
    companion object {
        @JvmStatic
        lateinit var application: Application
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        SensorTrack.init(this)
        // 产品 id 与产品标识（H5 页面地址里的 1000 与 playlet）
        GlobalConfig.init("1000", "playlet")
        Utils.init(this)
        DJXSdk.start(null)
        PageHandler.pageActionListener = AppPageActionListener(this)
    }
}
