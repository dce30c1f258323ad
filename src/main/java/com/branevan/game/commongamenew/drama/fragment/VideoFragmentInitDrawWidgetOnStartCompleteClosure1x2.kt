package com.branevan.game.commongamenew.drama.fragment

import com.bytedance.sdk.dp.IDPAdListener
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.drama.SensorHelper
import unnamed.AdEventReporter
import unnamed.StringDecoder

class VideoFragmentInitDrawWidgetOnStartCompleteClosure1x2(private val fragment: VideoFragment) : IDPAdListener() {

    override fun onDPAdPlayStart(map: MutableMap<String, Any>?) {
        super.onDPAdPlayStart(map)
        LogUtil.logI(fragment.TAG, StringDecoder.decrypt("KAAjETAWKh8ZEwpFUwgn"))
        SensorHelper.trackShortVideo(1)
    }

    override fun onDPAdPlayComplete(map: MutableMap<String, Any>?) {
        super.onDPAdPlayComplete(map)
        LogUtil.logI(fragment.TAG, StringDecoder.decrypt("KAAjETAWKh8ZExpeXwo/UzML"))
    }

    override fun onDPAdPlayContinue(map: MutableMap<String, Any>?) {
        super.onDPAdPlayContinue(map)
        LogUtil.logI(fragment.TAG, StringDecoder.decrypt("KAAjETAWKh8ZExpeXA46WDIL"))
    }

    override fun onDPAdPlayPause(map: MutableMap<String, Any>?) {
        super.onDPAdPlayPause(map)
        LogUtil.logI(fragment.TAG, StringDecoder.decrypt("KAAjETAWKh8ZEwlQRwk2"))
    }

    override fun onDPAdShow(map: MutableMap<String, Any>?) {
        super.onDPAdShow(map)
        LogUtil.logI(fragment.TAG, StringDecoder.decrypt("KAAjETAWKRsXHQ=="))

        AdEventReporter.report(
            StringDecoder.decrypt("dg=="),
            StringDecoder.decrypt("oeDrpcn4n83Wgu+SH5/Vs6LA3qXM/w=="),
            StringDecoder.decrypt("BD0t"),
            map?.get(StringDecoder.decrypt("Jgo4KBU="))?.toString() ?: ""
        )
    }

    override fun onDPAdClicked(map: MutableMap<String, Any>?) {
        super.onDPAdClicked(map)
    }

    override fun onSkippedVideo(map: MutableMap<String, Any>?) {
        super.onSkippedVideo(map)
    }

    override fun onRewardVerify(map: MutableMap<String, Any>?) {
        super.onRewardVerify(map)
    }
}
