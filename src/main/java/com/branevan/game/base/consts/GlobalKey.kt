package com.branevan.game.base.consts

import unnamed.StringDecoder

object GlobalKey {

    @JvmField
     val KEY_VIP_TAB_PAGE = StringDecoder.huren("ESc3HiUzOCwtOBU=")
    @JvmField
     val KEY_VIP_AB_TEST = StringDecoder.huren("dl5XcUBFSQ==")
    @JvmField
    val KEY_SPLASH_AB_TEST = StringDecoder.huren("dl5XcUBFTA==")
    @JvmField
     val KEY_TAB_INTERACTION_AB_TEST = StringDecoder.huren("dl5XcUBFQw==")
    @JvmField
     val KEY_HOME_TAB_AB_TEST = StringDecoder.huren("dl5XcUBKSg==")
    @JvmField
     val KEY_VIP_BACK_AB_TEST = StringDecoder.huren("dl5XcUBKSw==")
    @JvmField
     val KEY_NEW_USER_PRELOAD_AB_TEST = StringDecoder.huren("dl5XcUBKSQ==")
    @JvmField
     val KEY_AD_BID_AB_TEST = StringDecoder.huren("dl5XcUBKTg==")
    @JvmField
     val KEY_NEW_USER_WITHDRAW_GUIDE_AB_TEST = StringDecoder.huren("dl5XcUBLTw==")
    @JvmField
     val KEY_IPU_AD_TIPS_AB_TEST = StringDecoder.huren("dl5XcUBLTA==")

    @JvmField
     val KEY_NEW_USER_AD = StringDecoder.huren("dl5XcUNDSQ==")
    @JvmField
     val KEY_NEW_USER_WITHDRAW_AD = StringDecoder.huren("dl5XcUNATA==")
    @JvmField
    val LAUNCHER_FROM = StringDecoder.huren("Kw8SLxIaHwEnDCteXw==")
    @JvmField
     val STYLE = StringDecoder.huren("NBoeLRQ=")


    /**
     * 欢迎页 时间间隔
     */
    @JvmField
    val KEY_SPLASH_INTERVAL_SECOND = StringDecoder.huren("NB4LIAIaJRoWHjxDRBs/aTQLBC4fFg==")
}
