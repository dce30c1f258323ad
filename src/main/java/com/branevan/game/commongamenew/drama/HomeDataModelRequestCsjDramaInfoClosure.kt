package com.branevan.game.commongamenew.drama

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

class HomeDataModelRequestCsjDramaInfoClosure(
    private val function: (List<DJXDrama>?) -> Unit
) : IDJXService.IDJXCallback<List<DJXDrama>> {
    override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
        function.invoke(data)
    }

    override fun onError(error: DJXError) {
        function.invoke(null)
    }
}
