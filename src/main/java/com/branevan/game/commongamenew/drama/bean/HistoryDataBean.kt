/*
 * Server reply for watch history; both the data object and its list may be null.
 */
package com.branevan.game.commongamenew.drama.bean

/** 观看历史：最近观看的短剧，最新在前 */
class HistoryDataBean(val data: Data? = null) {
    class Data(val list: List<DramaBean>? = null)
}
