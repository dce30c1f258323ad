/*
 * Loads one page of dramas per category at the same time and merges them into a single list for
 * dramaLiveData. loadMore advances the shared page number, splits the page size across the stored
 * categories and waits for every request. An empty first page is reported through EventCenter
 * instead of the LiveData.
 */
package com.branevan.game.commongamenew.drama.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.branevan.game.base.event.BaseEvent
import com.branevan.game.commongamenew.drama.HomeDataModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.EventCenter

class TheaterListViewModel : HomeDataModel() {
    /**
     * Read when each request is made, so every category in one loadMore call fetches the same
     * page.
     */
    private var mPage = 0
    private val mDramaTypeList = arrayListOf<String>()
    private val mPageSize = 20
    val dramaLiveData = MutableLiveData<List<DJXDrama>>()

    fun setDramaTypeList(types: List<String>?) {
        if (!types.isNullOrEmpty()) {
            mDramaTypeList.addAll(types)
        }
    }

    private suspend fun getDramaByCategory(category: String, pageSize: Int): List<DJXDrama> {
        // Turns the SDK callback into a suspend result; errors and null data both give an empty
        // list, so a failure looks the same as an empty category.
        return suspendCoroutine { continuation ->
            DJXSdk.service()?.requestDramaByCategory(
                category,
                mPage,
                pageSize,
                object : IDJXService.IDJXCallback<List<DJXDrama>> {
                    override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                        continuation.resume(data ?: arrayListOf())
                    }

                    override fun onError(error: DJXError) {
                        continuation.resume(arrayListOf())
                    }
                }
            )
        }
    }

    fun loadMore(from: String?) {
        mPage += 1
        // Split the page size evenly across the drama types
        val midPageSize = mPageSize / mDramaTypeList.size
        viewModelScope.launch(Dispatchers.IO) {
            val list = mutableListOf<Deferred<List<DJXDrama>>>()
            for (type in mDramaTypeList) {
                // Each async call runs inside the launched coroutine, so the category requests run
                // concurrently on the IO dispatcher.
                list.add(async { getDramaByCategory(type, midPageSize) })
            }
            // awaitAll keeps the order of the list, so the merged results follow the order of
            // mDramaTypeList.
            val result = list.awaitAll()
            val dataList = ArrayList<DJXDrama>()
            for (data in result) {
                if (data.isNullOrEmpty()) continue
                dataList.addAll(data)
            }
            // Only an empty first page posts event 10005 with from. Empty later pages still post
            // an empty list to observers.
            if (mPage == 1 && dataList.isEmpty()) {
                val event = BaseEvent(10005, from)
                EventCenter.getInstance().post(event)
            } else {
                dramaLiveData.postValue(dataList)
            }
        }
    }
}
