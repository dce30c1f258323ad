package com.branevan.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData

object HomeDataModelMUserMoneyResultClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
