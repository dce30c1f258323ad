package com.branevan.game.commongamenew.drama

import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.bean.RecommendDataBean
import kotlinx.coroutines.CoroutineScope
import unnamed.StringDecoder

class HomeDataModelRequestSearchRecommendDataCallbackClosure1x1(
    private val model: HomeDataModel,
    private val bodyStr: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val recommendDataBean = model.gson.fromJson(
            bodyStr,
            RecommendDataBean::class.java
        )
        val resourceDatas = recommendDataBean.data

        val reqCsjDramaIds = mutableListOf<Long>()
        val dramaIdDramaBeanMap = hashMapOf<Long, DramaBean>()
        resourceDatas.list.filter {
            it.source == StringDecoder.huren("BD0t")
        }.also {
            it.forEach {
                reqCsjDramaIds.add(it.id)
                dramaIdDramaBeanMap[it.id] = it
            }
        }
        //请求短剧信息，给对应的剧赋值封面图后发布结果
        model.requestCsjDramaInfo(reqCsjDramaIds) {
            it?.forEach {
                dramaIdDramaBeanMap[it.id]?.coverImage = it.coverImage
            }
            model.mSearchRecommendResult.postValue(resourceDatas.list)
        }
    }
}
