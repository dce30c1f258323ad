package com.branevan.game.commongamenew.drama

import com.branevan.game.commongamenew.GameApplication
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.bean.HomeDataBean
import com.branevan.game.utils.util.KVUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 短剧数据缓存
 */
object DataManger {
    private const val SEARCH_TEXT_LIST = "search_text_list"
    private const val IS_NEW_USER = "is_new_user"

    var csjDramaConfig: HomeDataBean.DramaConfig? = null
    var ksDramaConfig: HomeDataBean.DramaConfig? = null

    /** 热播短剧 id */
    val highDramaIdList: MutableList<Long> = ArrayList()

    /** 观看历史，最近的在前 */
    val mHistoryDramaList: MutableList<DramaBean> = ArrayList()

    /** 搜索热词 */
    val mHotWordList: MutableList<String> = ArrayList()

    /** 搜索历史（本地保存） */
    var searchTextList: MutableList<String>
        get() {
            val str = KVUtil.getInstance(GameApplication.application).getString(SEARCH_TEXT_LIST, "")
            if (str.isNullOrBlank()) return mutableListOf()
            return Gson().fromJson(str, object : TypeToken<MutableList<String>>() {}.type)
        }
        set(value) {
            KVUtil.getInstance(GameApplication.application).putString(SEARCH_TEXT_LIST, Gson().toJson(value))
        }

    fun setIsNewUser(isNewUser: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(IS_NEW_USER, isNewUser)
    }
}
