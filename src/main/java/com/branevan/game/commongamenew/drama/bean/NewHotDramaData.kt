package com.branevan.game.commongamenew.drama.bean

/** 热播短剧 iaa/hotList/v2/reorder */
class NewHotDramaData(val data: Data? = null) {
    /** hightRatioVideoList: 热播短剧；videoList: 每条热播下面六部一组的短剧 */
    class Data(val hightRatioVideoList: List<Long>? = null, val videoList: List<Long>? = null)
}
