package com.branevan.game.commongamenew.drama.bean

/** 追剧（收藏）列表：短剧 id 列表与短剧信息列表 */
class CollectDramaDataBean(val data: DataBean = DataBean()) {
    /**
     * Either list may be null, so callers must handle both.
     */
    class DataBean(
        val list: List<Long>? = null,
        val voList: List<DramaBean>? = null
    )
}
