/*
 * Returns a new MutableLiveData for drama details on each call, holding no value until one is set
 * or posted.
 */
package com.branevan.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData
import com.branevan.game.commongamenew.drama.bean.DramaBean

object HomeDataModelMDramaDetailsResultClosure2 : () -> MutableLiveData<DramaBean> {
    override fun invoke(): MutableLiveData<DramaBean> = MutableLiveData()
}
