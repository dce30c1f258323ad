package com.branevan.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData
import com.branevan.game.commongamenew.drama.bean.DramaBean

object HomeDataModelMVipDramaResultClosure2 : () -> MutableLiveData<List<DramaBean>> {
    override fun invoke(): MutableLiveData<List<DramaBean>> = MutableLiveData()
}
