/*
 * Creates a new MutableLiveData for the hot drama data type on each call. It starts with no value
 * set.
 */
package com.branevan.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData
import com.branevan.game.commongamenew.drama.bean.NewHotDramaData

object HomeDataModelMHotDramaResultClosure2 : () -> MutableLiveData<NewHotDramaData.Data> {
    override fun invoke(): MutableLiveData<NewHotDramaData.Data> = MutableLiveData()
}
