/*
 * Reply to a watch report; data and watchVideoData are nullable, and the count defaults to 0.
 */
package com.branevan.game.commongamenew.drama.bean

/** 观看上报的结果 */
class WatchResultBean(val data: Data? = null) {
    class Data(val watchVideoData: WatchVideoData? = null)

    class WatchVideoData(val watchVideoNum: Int = 0) // 累计观看短剧数
}
