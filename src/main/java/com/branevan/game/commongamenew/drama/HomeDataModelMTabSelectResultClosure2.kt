package com.branevan.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData

object HomeDataModelMTabSelectResultClosure2 : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
