package com.branevan.game.commongamenew.drama

import com.branevan.game.commongamenew.drama.bean.TenRedEnvelopeConfigData
import com.branevan.game.commongamenew.drama.bean.WithdrawBean
import unnamed.StringDecoder

/**
 * 用户信息管理类
 */
object UserConfig {
    var isVip: Boolean = false // 是否是VIP
    var userGold: Int = 0 //用户金币
    var userRed: Int = 0 //用户红包
    var bAdBid: Boolean = false //是否加入广告竞价
    var bTodaySign: Boolean = false //是否当日已签到
    var bDramaHome: Boolean = false //是否在短剧首页
    var exchangeRate: Int = 10000 // 金币兑换红包比例
    var newUserEcpm: Int = 0
    var bVipBackAd: Boolean = false
    var tabSwitchAdInterval: Long = 0L;//切换tab广告间隔
    var videoPageAdInterval: Int = 0;//进入视频详情页广告间隔
    var curUnlockNum: Int = 0;//当前解锁数量
    var curSlideNum: Int = 0;//当前刷视频数量
    var curProgress: Float = 0f;//当前进度
    var curCircle: Int = 0;//当前圈
    var circleNum: Int = 3;
    var durationPerCircle: Long = 3000;//每圈时间
    var slideNum: Int = 6;//刷视频次数
    var delayPerSlide: Long = 2000;
    var redRewardKey: String = "";
    var videoRedRewardKey: String = "";
    var goldRewardKey: String = "";
    var dramaFeedAdInterval : Int = 5;
    var dramaDetailAdInterval: Int = 5;
    var countdownRedDuration: Long = 5000
    var countdownRedVideoNeed: Int = 3

    var homeTabGroup: String = StringDecoder.huren("Bg==")
    var newUserWithdrawGuideEcpmNeed: Int = 200;
    var iPuGroup: String = StringDecoder.huren("Bg==");
    var dramaStageTotalMoney = 100 //短剧阶段总金额
    val withdrawList: MutableList<WithdrawBean> = ArrayList()
    val goldWithdrawList: MutableList<WithdrawBean> = ArrayList()
    var unlockNum: Int = 2;//解锁数量 默认2
    var bNewUserAd: Boolean = true

    var newUserProcess: Boolean = false;
    val newUserWithdrawItem: WithdrawBean?
        /**
         * 获取新人红包可提现项，没有则返回null
         * */
        get() {
            for (bean in withdrawList) {
                if ((bean.state == 0) && (bean.type == 1)) {
                    return bean
                }
            }
            return null
        }

    val bigWithdrawItem: WithdrawBean?
        /**
         * 获取大额红包可提现项，没有则返回null
         * */
        get() {
            for (bean in withdrawList) {
                if ((bean.state == 0) && (bean.type == 2)) {
                    return bean
                }
            }
            return null
        }

    val newUserGoldWithdrawItem: WithdrawBean?
        /**
         * 获取新人金币可提现项，没有则返回null
         * */
        get() {
            for (bean in goldWithdrawList) {
                if ((bean.state == 0) && (bean.type == 1)) {
                    return bean
                }
            }
            return null
        }


    var vipAbTest: String = ""
    var vipTabPage: String = ""

    var tenRedEnvelopeConfig: TenRedEnvelopeConfigData.TenRedEnvelopeConfig?= null
}
