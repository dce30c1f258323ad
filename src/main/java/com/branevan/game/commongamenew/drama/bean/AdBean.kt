package com.branevan.game.commongamenew.drama.bean

/**
 * 一个广告位：广告类型（AdSourceType.type）和广告位id
 */
data class AdBean(val adType: Int, val positionId: String)
