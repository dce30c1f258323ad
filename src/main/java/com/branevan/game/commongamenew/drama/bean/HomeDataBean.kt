/*
 * Mirrors the home-page config reply. Every nested object is nullable and every number has a
 * default, so a reply missing any part still parses, and readers must supply their own fallback.
 * The coin counts and the two withdraw lists have the same shape as in UserMoneyData, with
 * WithdrawBean for each withdraw item.
 */
package com.branevan.game.commongamenew.drama.bean

/** 首页配置 */
class HomeDataBean(val data: Data? = null) {
    /**
     * Counts default to 0 and newUserProcess to false when the reply omits them.
     */
    class Data(
        val strategyConfig: StrategyConfig? = null,
        val newUserProcess: Boolean = false,
        val redPackageCoin: Int = 0,
        val ingotCoin: Int = 0,
        val circleRedEnvelopeConfig: CircleRedEnvelopeConfig? = null,
        val circleRedEnvelopeConfigV2: CircleRedEnvelopeConfigV2? = null,
        val palyletIaaKey: PalyletIaaKey? = null,
        val adShowConfig: AdShowConfig? = null,
        val countdownRedEnvelopeConfig: CountdownRedEnvelopeConfig? = null,
        val redPackageWithdrawList: List<WithdrawBean>? = null,
        val ingotWithdrawList: List<WithdrawBean>? = null
    )

    /**
     * One DramaConfig per short-drama channel; either may be null, as may totalMoney.
     */
    class StrategyConfig(
        val csj: DramaConfig? = null,
        val kuaiShou: DramaConfig? = null,
        val totalMoney: Int? = null
    )

    /** 短剧渠道配置 */
    class DramaConfig

    /**
     * Both settings are nullable; no unit is fixed by this class.
     */
    class CircleRedEnvelopeConfig(val circleNum: Int? = null, val durationPerLap: Long? = null)

    class CircleRedEnvelopeConfigV2(val slideUpTimes: Int? = null, val durationPerSlideUp: Long? = null)

    /**
     * Three nullable keys, one each for the no-video, video and ingot cases.
     */
    class PalyletIaaKey(
        val noVideoKey: String? = null,
        val videoKey: String? = null,
        val ingotVideoKey: String? = null
    )

    /**
     * Interval counts per ad placement; null when the reply does not configure one.
     */
    class AdShowConfig(
        val drawIntervalPerRecommendVideos: Int? = null,
        val interactionIntervalPerDetailSerial: Int? = null,
        val interactionIntervalPerShortVideos: Int? = null
    )

    class CountdownRedEnvelopeConfig(val showPerVideos: Int? = null, val duration: Long? = null)
}
