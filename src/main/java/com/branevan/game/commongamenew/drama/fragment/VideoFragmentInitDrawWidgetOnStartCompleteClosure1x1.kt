package com.branevan.game.commongamenew.drama.fragment

import com.bytedance.sdk.dp.IDPDrawListener
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.drama.SensorHelper
import unnamed.StringDecoder

class VideoFragmentInitDrawWidgetOnStartCompleteClosure1x1(private val fragment: VideoFragment) : IDPDrawListener() {

    override fun onDPRequestStart(map: Map<String, Any>?) {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjESMXCwYdGS1iRhshQg=="))
    }

    override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjESMXCwYdGS1iRxkwUzQd"))
    }

    override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjESMXCwYdGS13UxM/"))
    }

    override fun onDPClose() {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjETIeFQAd"))
    }

    override fun onDPVideoPlay(map: Map<String, Any>) {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjEScbHhYXOjVQSw=="))//播放
        fragment.bVideoPlay = true
        fragment.mVideoPlayCount++
        //隐藏暂停图标
        fragment.hidePauseDialog()
        fragment.keepScreenOn(true)
        fragment.addTurn()
        // 显示滑动引导
        fragment.showSlideGuide()
        // 埋点 开始播放短剧视频
        SensorHelper.trackShortVideo(0)
    }

    override fun onDPVideoPause(map: Map<String, Any>) {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjEScbHhYXOjhEQR8="))//暂停
        //显示暂停图标
        fragment.bVideoPlay = false
        fragment.showPauseDialog()
        fragment.keepScreenOn(false)
    }

    override fun onDPVideoContinue(map: Map<String, Any>) {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjEScbHhYXKTZfRhM9QyI="))
        fragment.bVideoPlay = true
        fragment.hidePauseDialog()
        fragment.keepScreenOn(true)
    }

    override fun onDPVideoOver(map: Map<String, Any>) {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjEScbHhYXJS9UQA=="))
    }

    override fun onDPPageChange(position: Int) {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjESETHRY7AjhfVR9pFg==") + position)
        fragment.handlePageSlideAd()
    }

    override fun onDPVideoCompletion(map: Map<String, Any>) {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjEScbHhYXKTZcQhY2Qi4BCXtR"))
    }

    override fun onDPRefreshFinish() {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjESMXHAEdGTF3WxQ6RS8="))
    }

    override fun onDPClickAvatar(map: Map<String, Any>) {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjETIeExATKy9QRhsh"))
    }

    override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjETIeExATJjBaVw=="))
    }

    override fun onDPClickComment(map: Map<String, Any>) {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjETIeExATKTZcXx89Qg=="))
    }

    override fun onDPClickAuthorName(map: Map<String, Any>) {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjETIeExATKyxFWhUheCYDAg=="))
    }

    override fun onDPClickShare(map: MutableMap<String, Any>?) {
        LogUtil.logD(fragment.TAG, StringDecoder.decrypt("KAAjETIeExATOTFQQB9z") + map)
    }
}
