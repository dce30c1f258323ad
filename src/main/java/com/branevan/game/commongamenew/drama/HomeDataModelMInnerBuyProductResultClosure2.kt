/*
 * Returns a new MutableLiveData for the inner buy product type on every call. It has no initial
 * value, so observers get nothing until the first post.
 */
package com.branevan.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData
import com.branevan.game.commongamenew.drama.bean.InnerBuyProductData

object HomeDataModelMInnerBuyProductResultClosure2 : () -> MutableLiveData<InnerBuyProductData.Product> {
    override fun invoke(): MutableLiveData<InnerBuyProductData.Product> = MutableLiveData()
}
