package com.branevan.game.commongamenew.drama.bean

/** 热播短剧 */
class NewHotDramaData(val data: Data? = null) {
    /** 前一个列表为热播短剧；后一个为每条热播下面六部一组的短剧 */
    class Data(val hightRatioVideoList: List<Long>? = null, val videoList: List<Long>? = null)
}
