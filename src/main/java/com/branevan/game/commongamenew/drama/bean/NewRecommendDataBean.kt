/*
 * Reply of drama ids; when the reply omits them, data and list default to an empty list.
 */
package com.branevan.game.commongamenew.drama.bean

/** 精品推荐：短剧 id 列表 */
class NewRecommendDataBean(val data: Data = Data()) {
    class Data(val list: List<Long> = ArrayList())
}
