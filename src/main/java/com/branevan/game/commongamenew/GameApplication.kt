package com.branevan.game.commongamenew

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.branevan.audit.api.PageHandler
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
        Utils.init(this)
        DJXSdk.start(null)
        PageHandler.pageActionListener = AppPageActionListener(this)
    }
}
