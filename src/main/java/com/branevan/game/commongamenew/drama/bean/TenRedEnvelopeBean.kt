package com.branevan.game.commongamenew.drama.bean

/** 十连红包中的一个：needAd 看广告才能领，isReceived 已领取 */
class TenRedEnvelopeBean(val needAd: Boolean, val isReceived: Boolean)
