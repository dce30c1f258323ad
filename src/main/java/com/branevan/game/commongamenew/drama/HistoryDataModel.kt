/*
 * Fetches watch history and sends watch reports over the network, publishing the results through
 * LiveData. requestHistoryData wraps an endpoint constant and a nested parameter object, sends
 * them, and on a valid response replaces DataManger.mHistoryDramaList before posting true; on any
 * rejected response it posts false. postLookDrama sends a report and posts the parsed result, or
 * null. updateHistoryData reorders the shared list locally without any request. okBody is the
 * check that both network callbacks pass their responses through.
 */
package com.branevan.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.bean.HistoryDataBean
import com.branevan.game.commongamenew.drama.bean.WatchResultBean
import com.branevan.game.data.callback.DataCallback
import com.branevan.game.data.net.RequestNetData
import com.google.gson.Gson
import org.json.JSONObject
import unnamed.StringDecoder

/**
 * 观看历史与观看上报
 */
class HistoryDataModel : ViewModel() {
    /**
     * A single Gson instance is reused for every response parsed in this model.
     */
    private val gson = Gson()

    /**
     * 请求观看历史是否成功，成功时历史在 DataManger.mHistoryDramaList
     * */
    val mHistoryDateResult = MutableLiveData<Boolean>()

    /**
     * 观看上报结果
     * */
    val mWatchResult = MutableLiveData<WatchResultBean?>()

    /**
     * 请求观看历史
     */
    fun requestHistoryData(page: Int = 1, size: Int = 20) {
        // Page and size go into a nested parameter object. The outer object pairs that object with
        // the endpoint constant, and this outer shape is what getLuwanRequest receives.
        val param = JSONObject()
        param.put(StringDecoder.huren("Nw8AJD8d"), page)
        param.put(StringDecoder.huren("Nw8AJCIbABY="), size)
        val obj = JSONObject()
        obj.put(StringDecoder.huren("MhwL"), BaseUrl.PLAY_VIDEO_HIS_V2)
        obj.put(StringDecoder.huren("Nw8VIBw="), param)
        RequestNetData.getLuwanRequest(obj, object : DataCallback {
            // postValue is used so the callback can publish its result from any thread.
            override fun callback(jsonObject: JSONObject) {
                val body = okBody(jsonObject)
                // A rejected response leaves the earlier history in DataManger untouched, so
                // observers that receive false can still read the old list.
                if (body == null) {
                    mHistoryDateResult.postValue(false)
                    return
                }
                // A null parse result, a missing data object and a null list all fall back to an
                // empty list. A valid but empty response therefore clears the history.
                val list = gson.fromJson(body, HistoryDataBean::class.java)?.data?.list ?: ArrayList()
                // The shared list is replaced in place rather than reassigned. Loading page 2
                // after page 1 leaves only page 2's items, not both pages.
                DataManger.mHistoryDramaList.clear()
                DataManger.mHistoryDramaList.addAll(list)
                // true is posted only after the list has been updated, so an observer reading
                // DataManger on true sees the new contents.
                mHistoryDateResult.postValue(true)
            }
        })
    }

    /**
     * 上报观看
     */
    fun postLookDrama(id: Long, currentSerial: Int, source: String, watchedTime: Long, currentProgress: Long) {
        // The report carries the drama id and source in the nested parameter object. It is wrapped
        // like the history request but sent through postLuwanRequest.
        val param = JSONObject()
        param.put(StringDecoder.huren("Lgo="), id)
        param.put(StringDecoder.huren("NAESMxIX"), source)
        val obj = JSONObject()
        obj.put(StringDecoder.huren("MhwL"), BaseUrl.PLAY_VIDEO_WATCH)
        obj.put(StringDecoder.huren("Nw8VIBw="), param)
        RequestNetData.postLuwanRequest(obj, object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
                val body = okBody(jsonObject)
                // A response that okBody rejects posts null, so observers of mWatchResult must
                // treat null as a failed report.
                mWatchResult.postValue(body?.let { gson.fromJson(it, WatchResultBean::class.java) })
            }
        })
    }

    /**
     * 本地更新观看历史：该剧移到最前
     */
    fun updateHistoryData(dramaBean: DramaBean) {
        // Entries match on both id and source, so the same id from two sources stays as two
        // entries. removeAll drops every match before the new bean goes in at index 0. Example:
        // history [A, B, C] updated with B becomes [B, A, C], and a drama not yet listed simply
        // becomes the first entry.
        DataManger.mHistoryDramaList.removeAll { it.id == dramaBean.id && it.source == dramaBean.source }
        DataManger.mHistoryDramaList.add(0, dramaBean)
    }

    /** 成功响应（http 2xx 且业务状态为 1）的响应文本，否则 null */
    private fun okBody(json: JSONObject): String? {
        // The range is inclusive, so 200 and 299 pass while 304 or 500 return null at once. A
        // missing code reads as 0 and fails too.
        if (json.optInt(StringDecoder.huren("JAEDJA==")) !in 200..299) return null
        // An empty default combined with isBlank rejects a missing, empty or whitespace-only body
        // before any JSON parsing.
        val body = json.optString(StringDecoder.huren("JQEDOA=="), "")
        if (body.isBlank()) return null
        // runCatching turns a body that is not valid JSON into null. A missing nested object also
        // yields null and a missing status field yields 0, so only an explicit status of 1 passes.
        val status = runCatching { JSONObject(body).optJSONObject(StringDecoder.huren("NQsUNB0G"))?.optInt(StringDecoder.huren("NBoGNQQB"), 0) }.getOrNull()
        // The raw text is returned rather than the parsed object, so each caller parses it again
        // with Gson into its own type.
        return if (status == 1) body else null
    }
}
