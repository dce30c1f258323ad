/*
 * Returns a new MutableLiveData with a nullable value type, so null can be posted as a result. It
 * starts with no value.
 */
package com.branevan.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData
import com.branevan.game.commongamenew.drama.bean.SignDataBean

object HomeDataModelMSignInfoResultClosure2 : () -> MutableLiveData<SignDataBean?> {
    override fun invoke(): MutableLiveData<SignDataBean?> = MutableLiveData()
}
