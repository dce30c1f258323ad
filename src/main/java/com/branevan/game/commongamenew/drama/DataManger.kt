/*
 * Holds drama data shared across the process: two config slots and several in-memory lists, all
 * lost when the process ends.
 */
package com.branevan.game.commongamenew.drama

import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.bean.HomeDataBean

/**
 * 短剧数据缓存
 */
object DataManger {
    /**
     * Both configs start null, so every reader must handle a config that has not been set.
     */
    var csjDramaConfig: HomeDataBean.DramaConfig? = null
    var ksDramaConfig: HomeDataBean.DramaConfig? = null

    /** 热播短剧 id */
    val highDramaIdList: MutableList<Long> = ArrayList()

    /** 观看历史，最近的在前 */
    val mHistoryDramaList: MutableList<DramaBean> = ArrayList()

    /** 搜索热词 */
    val mHotWordList: MutableList<String> = ArrayList()

    /** 搜索历史（只在内存中） */
    var searchTextList: MutableList<String> = ArrayList()

    fun setIsNewUser(isNewUser: Boolean) {
    }
}
