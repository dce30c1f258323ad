/*
 * Maps each DJXDrama through DramaBean.copy and posts the resulting beans, together with the list
 * of their ids, to the model's mFavoriteRecords. A null list still posts, as an empty result.
 */
package com.branevan.game.commongamenew.drama

import com.bytedance.sdk.djx.model.DJXDrama
import com.branevan.game.commongamenew.drama.bean.CollectDramaDataBean
import com.branevan.game.commongamenew.drama.bean.DramaBean

class HomeDataModelGetFavoriteDramaRecordsCallbackClosure1x1(
    private val model: HomeDataModel
) : (List<DJXDrama>?) -> Unit {
    override fun invoke(dramaList: List<DJXDrama>?) {
        val voList = dramaList?.map { DramaBean.copy(it) } ?: ArrayList()
        model.mFavoriteRecords.postValue(CollectDramaDataBean.DataBean(voList.map { it.id }, voList))
    }
}
