package com.branevan.game.commongamenew.drama.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.TemplateBean
import unnamed.ExoPlayerInstance
import unnamed.MediaSourceItem
import unnamed.PlaybackPlayer
import unnamed.StringDecoder

class TemplateViewHolder(val view: View) : BaseViewHolder(view) {

    private val TAG: String = StringDecoder.decode("EwsKMR0TDhYuAzxGehU/UiIc")

    private lateinit var mPlayer: PlaybackPlayer
    private lateinit var mPlayerView: PlayerView
    private lateinit var mTemplateBean: TemplateBean

    fun bindData(templateBean: TemplateBean) {
        LogUtil.logI(TAG, StringDecoder.decode("JQcJJTUTDhJCSg==") + templateBean.template_name)
        mTemplateBean = templateBean
        mPlayerView = getView<PlayerView>(R.id.player_view)
    }

    //自动播放
    fun playVideo() {
        LogUtil.logI(TAG, StringDecoder.decode("NwIGOCcbHhYXUHk=") + mTemplateBean.template_name)
        mPlayer = ExoPlayerInstance.Builder(view.context).build()
        mPlayerView.player = mPlayer
        val mediaItem = MediaSourceItem.fromUri(mTemplateBean.template_source)
        mPlayer.setMediaItem(mediaItem)
        mPlayer.repeatMode = Player.REPEAT_MODE_ONE
        mPlayer.prepare()
        mPlayer.play()
    }

    // 释放播放器资源
    fun releaseVideo() {
        LogUtil.logI(TAG, StringDecoder.decode("NQsLJBABHyURDjxeCFo=") + mTemplateBean.template_name)
        mPlayer.release()
    }
}
