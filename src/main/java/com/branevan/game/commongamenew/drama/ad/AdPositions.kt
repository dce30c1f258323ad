package com.branevan.game.commongamenew.drama.ad

import unnamed.StringDecoder

object AdPositions{
    //信息流广告
    @JvmField val DRAMA_FEED_AD = StringDecoder.decode("dV5XcUk=")
    //剧集详情页插广告
    @JvmField val DRAMA_DETAIL_INTERACTION = StringDecoder.decode("dV5XcUM=")
    //暂停页信息流广告
    @JvmField val DRAMA_PAUSE_FEED_AD = StringDecoder.decode("dV5XcUI=")
    //VIP暂停页信息流广告
    @JvmField val DRAMA_PAUSE_FEED_AD_VIP = StringDecoder.decode("dV5XcUg=")
    //新用户解锁
    @JvmField val NEW_USER_UNLOCK = StringDecoder.decode("dV5XcUQ=")
    //vip进入插屏广告
    @JvmField val VIP_LAUNCHER_INTERACTION = StringDecoder.decode("dV5XcEE=")
    //短剧视频Feed
    @JvmField val DRAMA_HOME_FEED_AD = StringDecoder.decode("dV5Xc0E=")
    //弹框广告信息流
    @JvmField val REWARD_DIALOG_FEED_AD = StringDecoder.decode("dV5XcUA=")
    @JvmField val REWARD_DIALOG_VIDEO_AD = StringDecoder.decode("dV5XcUc=")
    @JvmField val TURN_REWARD_INTERACTION = StringDecoder.decode("dV5XcUY=")
    @JvmField val DRAMA_DETAIL_ACTION_AD = StringDecoder.decode("dV5XcUg=")
    @JvmField val DRAMA_NEW_USER_VIDEO_AD = StringDecoder.decode("dV5Xc0M=")
    @JvmField val DRAMA_NEW_USER_FULL_VIDEO_AD = StringDecoder.decode("dV5Xc0I=")
    @JvmField val DRAMA_NEW_USER_INTERACTION_AD = StringDecoder.decode("dV5Xc0U=")
    @JvmField val DRAMA_BID_VIDEO_AD = StringDecoder.decode("dV5XcUc=")
    @JvmField val DRAMA_BID_FULL_VIDEO_AD = StringDecoder.decode("dV5XcEA=")
    @JvmField val DRAMA_BID_INTERACTION_AD = StringDecoder.decode("dV5XcEM=")
    @JvmField val DRAMA_BID_SPLASH_AD = StringDecoder.decode("dV5XcEU=")
    @JvmField val DRAMA_LAUNCH_INTERACTION_AD = StringDecoder.decode("dV5XcEI=")
    @JvmField val DRAMA_SHORT_VIDEO_INTERACTION_AD = StringDecoder.decode("dV5XcEQ=")
    @JvmField val DRAMA_REWARD_FINISH_INTERACTION_AD = StringDecoder.decode("dV5XcUU=")
    @JvmField val DRAMA_LAUNCH_BID_VIDEO_AD = StringDecoder.decode("dV5XcEg=")
    @JvmField val DRAMA_LAUNCH_BID_FULL_VIDEO_AD = StringDecoder.decode("dV5XcEY=")
    @JvmField val DRAMA_LAUNCH_BID_INTERACTION_AD = StringDecoder.decode("dV5XcEc=")
    @JvmField val DRAMA_LAUNCH_BID_SPLASH_AD = StringDecoder.decode("dV5XcEk=")
    @JvmField val LAUNCH_SECOND_SPLASH = StringDecoder.decode("dF4=")
    @JvmField val SIGN_VIDEO_AD = StringDecoder.decode("dV5XcUc=")
    @JvmField val SIGN_FEED_AD = StringDecoder.decode("dV5XcUA=")
    @JvmField val UNINSTALL_INTERACTION_AD = StringDecoder.decode("dV5Xc0A=")

}
