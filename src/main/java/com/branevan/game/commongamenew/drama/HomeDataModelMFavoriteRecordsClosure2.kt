/*
 * Each call returns a new, separate MutableLiveData for favorites data, with no value yet, so
 * invocations never share a holder.
 */
package com.branevan.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData
import com.branevan.game.commongamenew.drama.bean.CollectDramaDataBean

object HomeDataModelMFavoriteRecordsClosure2 : () -> MutableLiveData<CollectDramaDataBean.DataBean> {
    override fun invoke(): MutableLiveData<CollectDramaDataBean.DataBean> = MutableLiveData()
}
