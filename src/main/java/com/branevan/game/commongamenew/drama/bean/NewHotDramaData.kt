package com.branevan.game.commongamenew.drama.bean

/** 热播短剧 iaa/hotList/v2/reorder */
class NewHotDramaData(val data: Data? = null) {
    class Data(val hightRatioVideoList: List<Long>? = null)
}
