package com.branevan.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.branevan.game.business.util.CommonUtil
import com.branevan.game.commongamenew.GameApplication
import com.branevan.game.commongamenew.drama.bean.CollectDramaDataBean
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.bean.DramaDetailBean
import com.branevan.game.commongamenew.drama.bean.HomeDataBean
import com.branevan.game.commongamenew.drama.bean.InnerBuyProductData
import com.branevan.game.commongamenew.drama.bean.NewHotDramaData
import com.branevan.game.commongamenew.drama.bean.NewRecommendDataBean
import com.branevan.game.commongamenew.drama.bean.RecommendDataBean
import com.branevan.game.commongamenew.drama.bean.SignDataBean
import com.branevan.game.commongamenew.drama.bean.UserInfoBean
import com.branevan.game.commongamenew.drama.bean.UserMoneyData
import com.branevan.game.commongamenew.drama.bean.VipDramaBean
import com.branevan.game.data.callback.DataCallback
import com.branevan.game.data.net.RequestNetData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.StringDecoder

open class HomeDataModel : ViewModel() {
    private val mRecommendDramaIds = ArrayList<Long>()
    internal val gson = Gson()

    /**
     * 请求用户信息Data
     * */
    val mUserInfoResult: MutableLiveData<UserInfoBean.Data> by lazy(HomeDataModelMUserInfoResultClosure2)

    /**
     * 请求剧集信息结果
     * */
    val mDramaDetailsResult: MutableLiveData<DramaBean> by lazy(HomeDataModelMDramaDetailsResultClosure2)

    /**
     * 请求首页数据是否成功
     * */
    val mHomeDataResult: MutableLiveData<Boolean> by lazy(HomeDataModelMHomeDataResultClosure2)

    /**
     * 搜索推荐短剧列表数据
     * */
    val mSearchRecommendResult: MutableLiveData<List<DramaBean>> by lazy(HomeDataModelMSearchRecommendResultClosure2)

    /**
     * 签到信息
     * */
    val mSignInfoResult: MutableLiveData<SignDataBean?> by lazy(HomeDataModelMSignInfoResultClosure2)

    /**
     * 推荐列表刷新结果
     * */
    val mRecommendResult: MutableLiveData<List<DramaBean>> by lazy(HomeDataModelMRecommendResultClosure2)

    /**
     * 精品推荐刷新结果
     * */
    val mFineRecommendResult: MutableLiveData<List<DramaBean>> by lazy(HomeDataModelMFineRecommendResultClosure2)

    /**
     * 搜索结果数据
     * */
    val mSearchResult: MutableLiveData<List<DramaBean>> by lazy(HomeDataModelMSearchResultClosure2)

    /**
     * Tab切换结果码
     * */
    val mTabSelectResult: MutableLiveData<Int> by lazy(HomeDataModelMTabSelectResultClosure2)

    /**
     * 是否展示loading
     * */
    val mShowLoadingResult: MutableLiveData<Boolean> by lazy(HomeDataModelMShowLoadingResultClosure2)

    /**
     * Vip短剧列表数据
     * */
    val mVipDramaResult: MutableLiveData<List<DramaBean>> by lazy(HomeDataModelMVipDramaResultClosure2)

    /**
     * 收藏记录数据
     * */
    val mFavoriteRecords: MutableLiveData<CollectDramaDataBean.DataBean> by lazy(HomeDataModelMFavoriteRecordsClosure2)

    /**
     * 请求内购商品结果
     * */
    val mInnerBuyProductResult: MutableLiveData<InnerBuyProductData.Product> by lazy(HomeDataModelMInnerBuyProductResultClosure2)

    /**
     * 用户金币数据结果
     * */
    val mUserMoneyResult: MutableLiveData<Boolean> by lazy(HomeDataModelMUserMoneyResultClosure2)

    /**
     * 热播短剧数据
     * */
    val mHotDramaResult: MutableLiveData<NewHotDramaData.Data> by lazy(HomeDataModelMHotDramaResultClosure2)

    /**
     * 请求收藏记录, convert 为 true 时再请求对应的短剧信息
     * */
    fun requestFavoriteRecordsData(page: Int = 1, size: Int = 20, convert: Boolean = true) {
        getFavoriteDramaRecords(page, size, convert)
    }

    /**
     * 取消收藏
     * */
    fun unCollectDrama(dramaBean: DramaBean) {
        val dataObj = JSONObject()
        dataObj.put(StringDecoder.huren("Lgo="), dramaBean.id)
        dataObj.put(StringDecoder.huren("MQcDJB4hFQYKCTw="), dramaBean.source)
        val obj = JSONObject()
        obj.put(StringDecoder.huren("MhwL"), StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UQGQQ6VF45PForCwQ1"))
        obj.put(StringDecoder.huren("Nw8VIBw="), dataObj)
        RequestNetData.postLuwanRequest(obj, HomeDataModelUnCollectDramaClosure())
    }

    /**
     * 收藏
     * */
    fun collectDrama(dramaBean: DramaBean) {
        val dataObj = JSONObject()
        dataObj.put(StringDecoder.huren("Lgo="), dramaBean.id)
        dataObj.put(StringDecoder.huren("MQcDJB4hFQYKCTw="), dramaBean.source)
        val obj = JSONObject()
        obj.put(StringDecoder.huren("MhwL"), StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UQFwY1VFEO"))
        obj.put(StringDecoder.huren("Nw8VIBw="), dataObj)
        RequestNetData.postLuwanRequest(obj, HomeDataModelCollectDramaClosure())
    }

    fun jumpTabSelect(index: Int) {
        mTabSelectResult.postValue(index)
    }

    private fun getFavoriteDramaRecords(page: Int, size: Int, convert: Boolean) {
        val data = JSONObject()
        data.put(StringDecoder.huren("Nw8AJD8d"), page)
        data.put(StringDecoder.huren("Nw8AJCIbABY="), size)
        val obj = JSONObject()
        obj.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UQFwY1VFEOfF8pCgI5")
        )
        obj.put(StringDecoder.huren("Nw8VIBw="), data)
        RequestNetData.getLuwanRequest(obj, object : DataCallback {
            override fun callback(obj: JSONObject) {
                val json = obj
                if (json.optInt(StringDecoder.huren("JAEDJA==")) !in 200..299) {
                    return
                }
                val data = json.optString(StringDecoder.huren("JQEDOA=="), "")
                if (data.isNotBlank()) {
                    val dataBean = gson.fromJson(data, CollectDramaDataBean::class.java)
                    if (convert){
                        requestCsjDramaInfo(dataBean.data.list!!, HomeDataModelGetFavoriteDramaRecordsCallbackClosure1x1(this@HomeDataModel))
                    }else{
                        mFavoriteRecords.postValue(dataBean.data)
                    }
                }
            }
        })
    }

    /**
     * 请求csj短剧信息
     */
    fun requestCsjDramaInfo(ids: List<Long>, function: (List<DJXDrama>?) -> Unit) {
        if (ids.isEmpty()) {
            function.invoke(null)
            return
        }
        if (!DJXSdk.isStartSuccess()) {
            SensorHelper.trackClick(StringDecoder.huren("r+DQpP7knezVj9CW1sXy0MbB"), StringDecoder.huren("osrWqcXX"))
        }
        if (DJXSdk.service() == null) {
            function.invoke(null)
            return
        }
        DJXSdk.service().requestDrama(
            ids,
            HomeDataModelRequestCsjDramaInfoClosure(function)
        )
    }

    /**
     * 请求剧集详情数据
     */
    fun requestDramaDetails(dramaBean: DramaBean) {
        val dataObj = JSONObject()
        dataObj.put(StringDecoder.huren("Lgo="), dramaBean.id)
        dataObj.put(StringDecoder.huren("NAESMxIX"), dramaBean.source)
        val obj = JSONObject()
        obj.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDEdEwMfHR4PWFYfPBkjCxMgGB4=")
        )
        obj.put(StringDecoder.huren("Nw8VIBw="), dataObj)
        RequestNetData.getLuwanRequest(obj, object : DataCallback {
            override fun callback(obj: JSONObject) {
                val json = obj
                if (json.optInt(StringDecoder.huren("JAEDJA==")) !in 200..299) {
                    mDramaDetailsResult.postValue(null)
                    return
                }
                val data = json.optString(StringDecoder.huren("JQEDOA=="), "")
                if (data.isNotBlank()) {
                    val dataJson = JSONObject(data)
                    val dataA = dataJson.optJSONObject(StringDecoder.huren("NQsUNB0G"))
                    val code = dataA?.optInt(StringDecoder.huren("NBoGNQQB"), 0)
                    if (code != 1) {
                        mDramaDetailsResult.postValue(null)
                        return
                    }
                    val dataBean = gson.fromJson(data, DramaDetailBean::class.java).data.detail
                    dataBean.vipVideo = dramaBean.vipVideo
                    mDramaDetailsResult.postValue(dataBean)
                } else {
                    mDramaDetailsResult.postValue(null)
                }
            }

        })
    }

    /**
     * 请求首页基础数据
     */
    fun requestHomeData() {
        val obj = JSONObject()
        obj.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UbFwc8")
        )
        RequestNetData.postLuwanRequest(obj, object : DataCallback {
            override fun callback(obj: JSONObject) {
                val json = obj
                if (json.optInt(StringDecoder.huren("JAEDJA==")) !in 200..299) {
                    return
                }
                val data = json.optString(StringDecoder.huren("JQEDOA=="), "")
                if (data.isNotBlank()) {
                    val dataBean = gson.fromJson(data, HomeDataBean::class.java)
                    dataBean?.data?.let { data ->
                        val dramaConfig = data.strategyConfig
                        DataManger.csjDramaConfig = dramaConfig?.csj
                        DataManger.ksDramaConfig = dramaConfig?.kuaiShou
                        UserConfig.newUserProcess = data.newUserProcess
                        UserConfig.userRed = data.redPackageCoin
                        UserConfig.userGold = data.ingotCoin
                        UserConfig.circleNum = data.circleRedEnvelopeConfig?.circleNum ?: 6
                        UserConfig.durationPerCircle =
                            data.circleRedEnvelopeConfig?.durationPerLap ?: 3000L
                        UserConfig.slideNum = data.circleRedEnvelopeConfigV2?.slideUpTimes ?: 6
                        UserConfig.delayPerSlide =
                            data.circleRedEnvelopeConfigV2?.durationPerSlideUp ?: 2000L
                        UserConfig.redRewardKey = data.palyletIaaKey?.noVideoKey ?: ""
                        UserConfig.videoRedRewardKey = data.palyletIaaKey?.videoKey ?: ""
                        UserConfig.goldRewardKey = data.palyletIaaKey?.ingotVideoKey ?: ""
                        UserConfig.dramaFeedAdInterval =
                            data.adShowConfig?.drawIntervalPerRecommendVideos ?: 5
                        UserConfig.dramaDetailAdInterval =
                            data.adShowConfig?.interactionIntervalPerDetailSerial ?: 5
                        UserConfig.videoPageAdInterval =
                            data.adShowConfig?.interactionIntervalPerShortVideos ?: 0
                        UserConfig.countdownRedVideoNeed =
                            data.countdownRedEnvelopeConfig?.showPerVideos ?: 3
                        UserConfig.countdownRedDuration =
                            data.countdownRedEnvelopeConfig?.duration ?: 5000L
                        UserConfig.withdrawList.clear()
                        UserConfig.withdrawList.addAll(
                            data.redPackageWithdrawList ?: ArrayList()
                        )
                        UserConfig.goldWithdrawList.clear()
                        UserConfig.goldWithdrawList.addAll(
                            data.ingotWithdrawList ?: ArrayList()
                        )
                        UserConfig.dramaStageTotalMoney = dramaConfig?.totalMoney ?: 100
                        mHomeDataResult.postValue(true)
                    }
                }
            }

        })
    }

    /**
     * 获取热播短剧
     */
    fun getHotDramaData() {
        val obj = JSONObject()
        obj.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UbFx4VWEEOfEB1QRUkHgAeFgo=")
        )
        RequestNetData.postLuwanRequest(obj, object : DataCallback {
            override fun callback(obj: JSONObject) {
                if (obj.optInt(StringDecoder.huren("JAEDJA==")) !in 200..299) {
                    return
                }
                val data = obj.optString(StringDecoder.huren("JQEDOA=="), "")
                if (data.isNotBlank()) {
                    val dataBean = gson.fromJson(data, NewHotDramaData::class.java)
                    dataBean?.data?.let { hotData ->
                        hotData.hightRatioVideoList?.let { DataManger.highDramaIdList.addAll(it) }
                        mHotDramaResult.postValue(hotData)
                    }
                }
            }

        })
    }

    /**
     * 获取用户金币数据
     */
    fun getUserMoney() {
        val obj = JSONObject()
        obj.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UQFwM3eFweNk4=")
        )
        RequestNetData.postLuwanRequest(obj, object : DataCallback {
            override fun callback(obj: JSONObject) {
                if (obj.optInt(StringDecoder.huren("JAEDJA==")) !in 200..299) {
                    return
                }
                val data = obj.optString(StringDecoder.huren("JQEDOA=="), "")
                if (data.isNotBlank()) {
                    gson.fromJson(data, UserMoneyData::class.java)?.data?.let {
                        UserConfig.userRed = it.redPackageCoin
                        UserConfig.userGold = it.ingotCoin
                        UserConfig.withdrawList.clear()
                        UserConfig.withdrawList.addAll(it.redPackageWithdrawList ?: ArrayList())
                        UserConfig.goldWithdrawList.clear()
                        UserConfig.goldWithdrawList.addAll(it.ingotWithdrawList ?: ArrayList())
                        mUserMoneyResult.postValue(true)
                    }
                }
            }

        })
    }

    /**
     * 请求VIP短剧数据
     */
    fun requestVipDrama() {
        val obj = JSONObject()
        obj.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDEdEwMfHR4PWFYfPBkxBxcXGBYfHDQDKkU=")
        )
        RequestNetData.getLuwanRequest(obj, object : DataCallback {
            override fun callback(obj: JSONObject) {
                val json = obj
                if (json.optInt(StringDecoder.huren("JAEDJA==")) !in 200..299) {
                    mVipDramaResult.postValue(null)
                    return
                }
                val data = json.optString(StringDecoder.huren("JQEDOA=="), "")
                if (data.isNotBlank()) {
                    val dataBean = gson.fromJson(data, VipDramaBean::class.java)
                    mVipDramaResult.postValue(dataBean?.data?.list)
                }else{
                    mVipDramaResult.postValue(null)
                }
            }
        })
    }

    /**
     * 下架剧集
     */
    fun requestTakeDownTheater(id: Long, source: String) {
        val dataObj = JSONObject()
        dataObj.put(StringDecoder.huren("Lgo="), id)
        dataObj.put(StringDecoder.huren("NAESMxIX"), source)
        val obj = JSONObject()
        obj.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDEdEwMfHR4PWFYfPBkzDwwkNR0NHQ==")
        )
        obj.put(StringDecoder.huren("Nw8VIBw="), dataObj)
        RequestNetData.postLuwanRequest(obj, HomeDataModelRequestTakeDownTheaterClosure())
    }

    /**
     * 搜索剧集
     */
    fun requestSearchTheater(searchText: String) {
        if (searchText.isBlank()) {
            mSearchResult.postValue(null)
            return
        }
        val dataObj = JSONObject()
        dataObj.put(StringDecoder.huren("Nw8AJD8d"), 1)
        dataObj.put(StringDecoder.huren("Nw8AJCIbABY="), 30)
        dataObj.put(StringDecoder.huren("NAsGMxIaLhoMBjw="), searchText)
        val obj = JSONObject()
        obj.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDEdEwMfHR4PWFYfPBk0CwYzEho=")
        )
        obj.put(StringDecoder.huren("Nw8VIBw="), dataObj)
        RequestNetData.getLuwanRequest(obj, object : DataCallback {
            override fun callback(obj: JSONObject) {
                val json = obj
                if (json.optInt(StringDecoder.huren("JAEDJA==")) !in 200..299) {
                    mSearchResult.postValue(null)
                    return
                }
                val data = json.optString(StringDecoder.huren("JQEDOA=="), "")
                if (data.isNotBlank()) {
                    val dataJson = JSONObject(data)
                    val dataA = dataJson.optJSONObject(StringDecoder.huren("NQsUNB0G"))
                    val code = dataA?.optInt(StringDecoder.huren("NBoGNQQB"), 0)
                    if (code != 1) {
                        mSearchResult.postValue(null)
                        return
                    }
                    MainScope().launch(Dispatchers.IO, block = HomeDataModelRequestSearchTheaterCallbackClosure1x1(this@HomeDataModel, data))
                }else{
                    mSearchResult.postValue(null)
                }
            }

        })
    }

    /**
     * 请求精品推荐数据
     */
    fun requestFineRecommendData(page: Int = 0, size: Int = 20) {
        val obj = JSONObject()
        obj.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UBHQk2XF8fPVILBxQ1XgRIXAoPNkNWHyE=")
        )
        RequestNetData.postLuwanRequest(obj, object : DataCallback {
            override fun callback(obj: JSONObject) {
                val json = obj
                if (json.optInt(StringDecoder.huren("JAEDJA==")) !in 200..299) {
                    mFineRecommendResult.postValue(null)
                    return
                }
                val data = json.optString(StringDecoder.huren("JQEDOA=="), "")
                if (data.isNotBlank()) {
                    val dataJson = JSONObject(data)
                    val dataA = dataJson.optJSONObject(StringDecoder.huren("NQsUNB0G"))
                    val code = dataA?.optInt(StringDecoder.huren("NBoGNQQB"), 0)
                    if (code != 1) {
                        mFineRecommendResult.postValue(null)
                    } else {
                        val dataBean = gson.fromJson(data, NewRecommendDataBean::class.java)
                        if (dataBean.data.list.isEmpty()) {
                            mFineRecommendResult.postValue(null)
                        } else {
                            mRecommendDramaIds.addAll(dataBean.data.list)
                        }
                        loadMoreFineRecommendData(page, size)
                    }
                }else{
                    mFineRecommendResult.postValue(null)
                }
                mShowLoadingResult.postValue(false)
            }

        })
    }

    /**
     * 加载精品推荐
     */
    fun loadMoreFineRecommendData(page: Int, size: Int = 20) {
        var begin = page * size
        if (begin >= mRecommendDramaIds.size) {
            begin = mRecommendDramaIds.size
        }
        var end = (page + 1) * size
        if (end > mRecommendDramaIds.size) {
            end = mRecommendDramaIds.size
        }
        if (begin < mRecommendDramaIds.size) {
            val data = mRecommendDramaIds.subList(begin, end)
            requestCsjDramaInfo(data) { csjList ->
                val newList = ArrayList<DramaBean>()
                if (csjList != null) {
                    for (csjDrama in csjList) {
                        newList.add(DramaBean.copy(csjDrama))
                    }
                }
                mFineRecommendResult.postValue(newList)
            }
        } else {
            val newList = ArrayList<DramaBean>()
            mFineRecommendResult.postValue(newList)
        }
    }

    /**
     * 请求推荐列表数据
     */
    fun requestRecommendData() {
        val obj = JSONObject()
        obj.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDEdEwMfHR4PWFYfPBkpCxAUAhcIJREOPF4=")
        )
        RequestNetData.getLuwanRequest(obj, object : DataCallback {
            override fun callback(obj: JSONObject) {
                val json = obj
                if (json.optInt(StringDecoder.huren("JAEDJA==")) !in 200..299) {
                    mRecommendResult.postValue(null)
                    return
                }
                val data = json.optString(StringDecoder.huren("JQEDOA=="), "")
                if (data.isNotBlank()) {
                    val dataJson = JSONObject(data)
                    val dataA = dataJson.optJSONObject(StringDecoder.huren("NQsUNB0G"))
                    val code = dataA?.optInt(StringDecoder.huren("NBoGNQQB"), 0)
                    if (code != 1) {
                        mRecommendResult.postValue(null)
                        return
                    }
                    val dataBean = gson.fromJson(data, RecommendDataBean::class.java)
                    mRecommendResult.postValue(dataBean.data.list)
                }else{
                    mRecommendResult.postValue(null)
                }
            }

        })
    }

    /**
     * 请求搜索推荐短剧数据
     */
    fun requestSearchRecommendData() {
        val obj = JSONObject()
        obj.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDEdEwMfHR4PWFYfPBk0CwYzEhoqEh8PdkNXGTxbKgsJJT0bCQc=")
        )
        RequestNetData.getLuwanRequest(obj, object : DataCallback {
            override fun callback(obj: JSONObject) {
                val json = obj
                val code = json.optInt(StringDecoder.huren("JAEDJA=="))
                if (code !in 200..299) {
                    mSearchRecommendResult.postValue(null)
                    return
                }
                val data = json.optString(StringDecoder.huren("JQEDOA=="), "")
                if (data.isNotBlank()) {
                    val dataJson = JSONObject(data)
                    val dataA = dataJson.optJSONObject(StringDecoder.huren("NQsUNB0G"))
                    val code = dataA?.optInt(StringDecoder.huren("NBoGNQQB"), 0)
                    if (code != 1) {
                        mSearchRecommendResult.postValue(null)
                        return
                    }
                    MainScope().launch(
                        Dispatchers.IO,
                        block = HomeDataModelRequestSearchRecommendDataCallbackClosure1x1(this@HomeDataModel, data)
                    )
                }else{
                    mSearchRecommendResult.postValue(null)
                }
            }

        })
    }

    /**
     * 请求签到信息
     */
    fun requestSignInfo() {
        val obj = JSONObject()
        obj.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UAEQ03eFxVOlgjCx8=")
        )
        RequestNetData.postLuwanRequest(obj, object : DataCallback {
            override fun callback(obj: JSONObject) {
                val json = obj
                if (json.optInt(StringDecoder.huren("JAEDJA==")) !in 200..299) {
                    mSignInfoResult.postValue(null)
                    return
                }
                val data = json.optString(StringDecoder.huren("JQEDOA=="), "")
                if (data.isNotBlank()) {
                    Gson().fromJson(data, SignDataBean::class.java).let {
                        mSignInfoResult.postValue(it)
                    }
                }else{
                    mSignInfoResult.postValue(null)
                }
            }

        })
    }

    /**
     * 请求用户信息
     */
    fun requestUserInfo() {
        val obj = JSONObject()
        obj.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSDQCFwhcEQQ/Xg==")
        )
        RequestNetData.getLuwanRequest(obj, object : DataCallback {
            override fun callback(obj: JSONObject) {
                val json = obj
                val code = json.optInt(StringDecoder.huren("JAEDJA=="))
                if (code !in 200..299) {
                    mUserInfoResult.postValue(null)
                    return
                }
                val data = json.optString(StringDecoder.huren("JQEDOA=="), "")
                if (data.isNotBlank()) {
                    val dataJson = JSONObject(data)
                    val dataA = dataJson.optJSONObject(StringDecoder.huren("NQsUNB0G"))
                    val code1 = dataA?.optInt(StringDecoder.huren("NBoGNQQB"), 0)
                    if (code1 != 1) {
                        mUserInfoResult.postValue(null)
                        return
                    }
                    val dataBean = gson.fromJson(data, UserInfoBean::class.java).data
                    UserConfig.isVip =
                        if (CommonUtil.isTestChannel(GameApplication.application)) true else dataBean?.vip?.vip ?: false
                    mUserInfoResult.postValue(dataBean)
                }else{
                    mUserInfoResult.postValue(null)
                }
            }

        })
    }

    /**
     * 内购商品列表
     */
    fun requestInnerBuyProductList() {
        val obj = JSONObject()
        obj.put(
            StringDecoder.huren("MhwL"),
            StringDecoder.huren("MAYGLRRfHRIVD3RBXhsqWiIaSCgfHB8BKB8rUlobIFNoDxI1HiAfHR0dOF11FTxS")
        )
        RequestNetData.getLuwanRequest(obj, object : DataCallback {
            override fun callback(obj: JSONObject){
                val json = obj
                if (json.optInt(StringDecoder.huren("JAEDJA==")) !in 200..299) {
                    mInnerBuyProductResult.postValue(null)
                    return
                }
                val data = json.optString(StringDecoder.huren("JQEDOA=="), "")
                if (data.isNotBlank()) {
                    val bean = gson.fromJson(data, InnerBuyProductData::class.java)
                    mInnerBuyProductResult.postValue(bean?.good)
                }else{
                    mInnerBuyProductResult.postValue(null)
                }
            }

        })
    }
}
