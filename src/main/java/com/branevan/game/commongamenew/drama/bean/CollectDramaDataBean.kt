package com.branevan.game.commongamenew.drama.bean

/** 追剧（收藏）列表：list 为短剧 id，voList 为短剧信息 */
class CollectDramaDataBean(val data: DataBean = DataBean()) {
    class DataBean(
        val list: List<Long>? = null,
        val voList: List<DramaBean>? = null
    )
}
