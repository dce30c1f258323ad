/*
 * Builds the hot drama feed by paging through two id lists and turning the ids into drama data
 * with requestCsjDramaInfo. High-drama pages are wrapped as HotDramaListItem and posted to
 * hotDramaLiveData. Sub-drama pages are appended to an in-memory cache that getSubDramaList hands
 * out six at a time. loadMoreData is the entry point and advances the shared page counter on every
 * call, including its own recursive retries.
 */
package com.branevan.game.commongamenew.drama.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.djx.model.DJXDrama
import com.branevan.game.commongamenew.drama.DataManger
import com.branevan.game.commongamenew.drama.HomeDataModel
import com.branevan.game.commongamenew.drama.bean.HotDramaListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class HotDramaViewModel : HomeDataModel() {
    /**
     * Starts at 0, so the first loadMoreData call moves it to page 1, which is the first window of
     * both lists.
     */
    private var mCurPage = 0
    private var mHotSubDramaIndex = 0
    /**
     * Holds only what setSubDramaIdList appended; repeated calls append again, so ids can repeat.
     */
    private var mSubDramaIdList = arrayListOf<Long>()
    private var mPageSize = 10
    val hotDramaLiveData = MutableLiveData<List<HotDramaListItem>>()
    /**
     * Grows with every sub-drama page and is never cleared, so getSubDramaList cycles over
     * everything loaded so far.
     */
    private val mHotSubDramaList = mutableListOf<DJXDrama>()

    private fun addHotSubDramaList(dramaList: List<DJXDrama>) {
        mHotSubDramaList.addAll(dramaList)
    }

    fun setSubDramaIdList(dramaIdList: List<Long>?) {
        if (!dramaIdList.isNullOrEmpty()) {
            mSubDramaIdList.addAll(dramaIdList)
        }
    }

    private fun loadMoreHighDrama() {
        if (DataManger.highDramaIdList.isEmpty()) return
        // Clamp the current page window to the high drama id list
        var start = (mCurPage - 1) * mPageSize
        if (start >= DataManger.highDramaIdList.size) start =
            DataManger.highDramaIdList.size
        if (start > 0) start -= 1
        var end = start + mPageSize - 1
        if (end >= DataManger.highDramaIdList.size) end = DataManger.highDramaIdList.size
        if (end > 0) end -= 1
        // Posting an empty list here is how observers learn that the window has run past the list.
        if (start >= DataManger.highDramaIdList.size - 1) {
            hotDramaLiveData.postValue(listOf())
            return
        }
        val ids = DataManger.highDramaIdList.subList(start, end)
        requestCsjDramaInfo(ids) {
            // A null or empty result still posts an empty list, so observers get a value for every
            // request.
            val hotDramaList = ArrayList<HotDramaListItem>(it?.size ?: 0)
            if (!it.isNullOrEmpty()) {
                for (drama in it) {
                    hotDramaList.add(HotDramaListItem(drama, this))
                }
            }
            hotDramaLiveData.postValue(hotDramaList)
        }
    }

    private suspend fun loadMoreSubDrama(): List<DJXDrama> {
        // Every path must resume the continuation exactly once; the early returns resume with an
        // empty list.
        return suspendCoroutine { continuation ->
            if (mSubDramaIdList.isEmpty()) {
                continuation.resume(arrayListOf())
                return@suspendCoroutine
            }
            // Sub-drama pages are six times larger: with a page size of 10, page 1 over 100 ids
            // requests subList(0,58).
            val increaseMediaSize = mPageSize * 6
            var start = (mCurPage - 1) * increaseMediaSize
            if (start >= mSubDramaIdList.size) start = mSubDramaIdList.size - 1
            if (start > 0) start -= 1
            var end = start + increaseMediaSize - 1
            if (end >= mSubDramaIdList.size) end = mSubDramaIdList.size - 1
            if (end > 0) end -= 1
            if (start >= DataManger.highDramaIdList.size - 1) {
                continuation.resume(arrayListOf())
                return@suspendCoroutine
            }
            val ids = mSubDramaIdList.subList(start, end)
            requestCsjDramaInfo(ids) {
                val dramaList = it ?: arrayListOf()
                // The page is cached before resuming, so getSubDramaList can see it once the
                // caller continues.
                addHotSubDramaList(dramaList)
                continuation.resume(dramaList)
            }
        }
    }

    fun getSubDramaList(): List<DJXDrama> {
        if (mHotSubDramaList.isEmpty()) {
            return listOf()
        }
        // Hand out the cached sub dramas six at a time, wrapping back to the start
        val start = mHotSubDramaIndex
        var end = start + 6
        if (end > mHotSubDramaList.size) {
            end = mHotSubDramaList.size
            mHotSubDramaIndex = 0
        } else {
            mHotSubDramaIndex = end
        }
        // Returns a view backed by the cache, not a copy.
        return mHotSubDramaList.subList(start, end)
    }

    fun loadMoreData() {
        mCurPage += 1
        // With an empty cache, sub dramas are loaded first and high dramas wait for them.
        if (mHotSubDramaList.isEmpty() && mSubDramaIdList.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                val subDramaList = loadMoreSubDrama()
                // Fewer than six results moves on to the next page. If that page was non-empty it
                // still filled the cache, so the retry takes the else branch.
                if (subDramaList.isEmpty() || subDramaList.size < 6) {
                    loadMoreData()
                } else {
                    loadMoreHighDrama()
                }
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                // Here the sub-drama fetch runs in the background while the high-drama page is
                // requested right away, without waiting for it.
                loadMoreSubDrama()
            }
            loadMoreHighDrama()
        }
    }
}
