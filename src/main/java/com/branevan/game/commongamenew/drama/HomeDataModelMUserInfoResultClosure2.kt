package com.branevan.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData
import com.branevan.game.commongamenew.drama.bean.UserInfoBean

object HomeDataModelMUserInfoResultClosure2 : () -> MutableLiveData<UserInfoBean.Data> {
    override fun invoke(): MutableLiveData<UserInfoBean.Data> = MutableLiveData()
}
