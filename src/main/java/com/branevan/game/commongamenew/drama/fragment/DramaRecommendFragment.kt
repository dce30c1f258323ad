package com.branevan.game.commongamenew.drama.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.branevan.game.base.event.BaseEvent
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.databinding.FragmentDramaRecommendBinding
import com.branevan.game.commongamenew.drama.HistoryDataModel
import com.branevan.game.commongamenew.drama.HomeDataModel
import com.branevan.game.commongamenew.drama.PageHelper
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.adapter.DramaDetailsAdapter
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.bean.DramaFeedItem
import com.branevan.game.commongamenew.drama.dialog.DialogCallback
import com.branevan.game.commongamenew.drama.dialog.NewUserSlideVideoGuideDialog
import com.branevan.game.commongamenew.drama.dialog.NewUserWithdrawGuideDialog
import com.branevan.game.commongamenew.drama.helper.AudioHelper
import com.branevan.game.commongamenew.drama.helper.RewardHelper
import com.branevan.game.data.callback.DataCallback
import com.branevan.game.data.net.RequestNetData
import com.branevan.relaxbaseui.base.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.EventBusHelper
import unnamed.OnItemChildClickListener
import unnamed.StringDecoder

class DramaRecommendFragment(val bHome:Boolean? = false):BaseFragment<FragmentDramaRecommendBinding>(R.layout.fragment_drama_recommend) {

    private val TAG = DramaRecommendFragment::class.java.simpleName
    private lateinit var mDramaAdapter:DramaDetailsAdapter
    private lateinit var mRewardHelper: RewardHelper
    private val viewModel by lazy { getFragmentScopeViewModel(HomeDataModel::class.java) }
    private val historyViewModel by lazy { getFragmentScopeViewModel(HistoryDataModel::class.java) }
    private val mDramaList = mutableListOf<DramaFeedItem>()
    private var mSourceList = mutableListOf<DramaFeedItem>()
    private var bDataInited = false
    private var mLastPosition = -1
    private var mLoadMore = false
    private var mCurrentDrama:DramaBean? = null
    private var bVisibility = bHome == true
    private var bHidden = false
    private var bPause = false
    private var bVideoPlay = false
    private var bTurnStart = false
    private val appScope = CoroutineScope(Dispatchers.Main)
    private var mTurnAddJob:Job? = null
    //视频播放计数
    private var mVideoCount = 0
    //进入首页后视频播放次数
    private var mVideoPlayCount = 0
    private var mPage = 1
    private var mHasMoreData = false

    companion object {
        const val REQUEST_CODE_WITHDRAW_PAGE = 10000
        const val REQUEST_CODE_NEXT_DRAMA = 10001
        const val REQUEST_CODE_START_DETAIL =10002
        //请求提现页面code
        const val REQUEST_CODE_NEW_USER_WITHDRAW_GUIDE = 10003
    }

    /**
     * 新用户批次需求
     */
    private fun showNewUserDialog() {
        if (UserConfig.newUserProcess) {
            mRewardHelper.handleReward(1)
        } else {
            showLaunchDialog()
        }
    }

    /**
     * 登陆 签到 10现金
     */
    private fun showTenRedEnvelopeDialog(data:JSONObject?=null){
        val bBigWithdraw = data?.optBoolean(StringDecoder.huren("MgAOLwIGGx8UNTpdWxk4"), false)?:false
        if (bBigWithdraw){
            AdLoader.loadInteractionAd(requireActivity(), StringDecoder.huren("dV5Xc0A="), object : AdLoader.AdCallback {
                override fun onSuccess(ecpm: Int?) {
                    mRewardHelper.handleReward(100, data)

                }

                override fun onFail() {
                    mRewardHelper.handleReward(100,data)
                }

                override fun onShow(ecpm: Int?) {

                }
            })
        }else{
            mRewardHelper.handleReward(100,data)
        }
    }

    /**
     *初始化每日签到
     */
    private fun showSignDialog(){
        if (!UserConfig.bTodaySign){
            mRewardHelper.handleReward(12)
        }else{
            initDramaData()
        }
    }

    /**
     * 初始化剧集数据
     */
    private fun initDramaData(){
        if (!bDataInited){
            //关闭新手短剧流程
            UserConfig.newUserProcess = false
            viewModel.requestFineRecommendData()
            bDataInited = true
        }
    }

    override fun initView() {
        mRewardHelper = RewardHelper(
            requireActivity(),
            binding.splashAdContainer,
            binding.viewReward,
            StringDecoder.huren("oeDPqfzik9LN"),
            object : RewardHelper.RewardCallback{
                override fun jumpWithdrawPage(type:Int) {
                    PageHelper.jumpToWithdrawPageForResult(
                        this@DramaRecommendFragment,
                        REQUEST_CODE_WITHDRAW_PAGE,
                        type,
                        StringDecoder.huren("oeDPqfzik9LN")
                    )
                }

                override fun rewardFinish(rewardType: Int, success: Boolean,extraData:JSONObject?) {
                    when(rewardType){
                        1->{
                            showNewUserWithdrawDialog()
                        }
                        6->{
                            if (!(extraData?.optBoolean(StringDecoder.huren("Mh0CMy4RFhobAQ=="), false)?:false)){
                                checkShowNewUserWithdrawAd()
                            }
                        }
                        12->{
                            if (!(extraData?.optBoolean(StringDecoder.huren("Mh0CMy4RFhobAQ=="), false)?:false)){
                                initDramaData()
                            }
                        }
                        100->{
                            if (!(extraData?.optBoolean(StringDecoder.huren("Mh0CMy4RFhobAQ=="), false)?:false)){
                                showSignDialog()
                            }
                        }
                        3->{
                            mVideoCount = 0
                        }
                    }
                }

            })
        binding.btnCollect.setOnClickListener {
            PageHelper.jumpToHistoryPage(requireContext(),StringDecoder.huren("oeDPqfzik9LN"))
            SensorHelper.trackClick(StringDecoder.huren("oeDPqfzik9LN"), StringDecoder.huren("r9HapPjV"),mCurrentDrama?.title)
        }
        binding.rcyDrama.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        val pageSnapHelper =  PagerSnapHelper()
        pageSnapHelper.attachToRecyclerView(binding.rcyDrama)
        mDramaAdapter = DramaDetailsAdapter(mDramaList, this)
        binding.rcyDrama.adapter = mDramaAdapter
        binding.rcyDrama.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    val firstVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (firstVisiblePosition >= 0 && firstVisiblePosition < mDramaList.size  && firstVisiblePosition != mLastPosition) {
                        //计算出有效区域，防止多次再次添加同一个位置的
                        mLastPosition = firstVisiblePosition
                        mDramaAdapter.onScrollFinish(firstVisiblePosition)
                    }
                    if (firstVisiblePosition + 5 > mDramaList.size){
                        if (mHasMoreData){
                            //加载更多
                            mLoadMore = true
                            mPage += 1
                            viewModel.loadMoreFineRecommendData(mPage)
                        }else{
                            //加载更多
                            loadMore()
                        }
                    }
                }
            }
        })
        mDramaAdapter.addChildClickViewIds(R.id.btn_next_index)
        mDramaAdapter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = mDramaAdapter.getItem(position)
                if (view.id == R.id.btn_next_index){
                    PageHelper.jumpToNextDramaDetailForResult(this@DramaRecommendFragment, REQUEST_CODE_NEXT_DRAMA,StringDecoder.huren("oeDPqfzik9LNjuG61sLT39zo"),item.index+1,item)
                    SensorHelper.trackClick(StringDecoder.huren("oeDPqfzik9LN"), StringDecoder.huren("r9HapPjV"),item.title)
                }
            }

        })
        mDramaAdapter.setDramaListener(object :DramaDetailsAdapter.DramaListener{
            override fun onDramaComplete(dramaBean: DramaBean) {
                //短剧播放到最后，模拟滑动效果
                viewModel.collectDrama(dramaBean)
                if (dramaBean.index == dramaBean.total){
                    //最后一部 滑下一条
                    if (mLastPosition < (mDramaList.size-1)){
                        binding.rcyDrama.smoothScrollToPosition(mLastPosition+1)
                    }
                }else{
                    //非最后一章，跳转
                    PageHelper.jumpToNextDramaDetailForResult(this@DramaRecommendFragment, REQUEST_CODE_NEXT_DRAMA,StringDecoder.huren("oeDPqfzik9LNjuG61sLT39zo"),dramaBean.index+1,dramaBean)
                }
            }

            override fun onDramaPause(dramaBean: DramaBean) {
                bVideoPlay = false
                showPauseDialog()
                keepScreenOn(false)
            }

            override fun onDramaContinue(dramaBean: DramaBean) {
                bVideoPlay = true
                hidePauseDialog()
                keepScreenOn(true)
            }

            override fun onDramaPageChange(dramaBean: DramaBean) {
                hidePauseDialog()
                checkCountdownRed()
            }

            override fun onDramaPlay(dramaBean: DramaBean) {
                mVideoPlayCount++
                bVideoPlay = true
                hidePauseDialog()
                if (bHidden || bPause){
                    AudioHelper.requestAudioFocus(requireContext())
                }
                dramaBean.watchedTime = System.currentTimeMillis()
                historyViewModel.postLookDrama(
                    dramaBean.id,
                    dramaBean.currentSerial,
                    dramaBean.source,
                    dramaBean.watchedTime,
                    dramaBean.currentProgress
                )
                historyViewModel.updateHistoryData(dramaBean)
                mCurrentDrama = dramaBean

                keepScreenOn(true)
                addTurn()
                //新用户滑屏提示
                showSlideGuide()
            }

        })

        historyViewModel.mWatchResult.observe(this){ results ->
           val watchVideoData = results?.data?.watchVideoData
           if (watchVideoData!=null){
               mCurrentDrama?.let { drama ->
                   SensorHelper.trackDramaPlay(
                       StringDecoder.huren("oeDPqfzik9LN"),
                       StringDecoder.huren("oeDPqfzik9LN"),
                       watchVideoData.watchVideoNum,
                       drama
                   )
               }
           }
        }

        viewModel.mFineRecommendResult.observe(this){ bean ->
            mHasMoreData = !(bean == null || bean.isEmpty())
            bean?.let { list ->
                val startPosition = mDramaList.size
                val endPosition = list.size + startPosition
                list.forEach { data ->
                    DramaFeedItem.obtain(data).apply {
                        index = currentSerial
                        mDramaList.add(this)
                    }
                    if (mDramaList.size % UserConfig.dramaFeedAdInterval == 0) {
                        mDramaList.add(DramaFeedItem(1))
                    }
                }

                if (!mLoadMore){
                    mSourceList.clear()
                }
                mDramaList.forEach { data ->
                    mSourceList.add(data)
                }
                LogUtil.logI(TAG, StringDecoder.huren("IxwGLBBSCRoCD3kMEg==") + mDramaList.size)
                if (mLoadMore){
                    if (list.isNotEmpty()){
                        mDramaAdapter.notifyItemRangeInserted(startPosition,endPosition)
                    }
                }else{
                    mDramaAdapter.notifyDataSetChanged()
                }
            }

        }

        if (bHome == true){
            if (UserConfig.homeTabGroup == StringDecoder.huren("Aw==")){
                PageHelper.jumpToDramaDetailForResult(this,REQUEST_CODE_START_DETAIL,StringDecoder.huren("oeDPqfzik9LN"),extras = Intent().apply {
                    putExtra(StringDecoder.huren("Mh0CMy4BDhIKHg=="),true)
                })
            }else{
                showNewUserDialog()
                SensorHelper.trackPageView(StringDecoder.huren("oeDPqfzik9LN"))
            }
        }

    }

    override fun initData() {
    }
    private fun isRunning(): Boolean{
        return !isDetached && activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        bVisibility = !hidden
        bHidden = hidden
        if (!this::mDramaAdapter.isInitialized){
            return
        }
        if (!hidden && isRunning()){
            initDramaData()
            mRewardHelper.updateMoney()
            mRewardHelper.updateTurn()
            SensorHelper.trackPageView(StringDecoder.huren("oeDPqfzik9LN"))
        }else{
            mTurnAddJob?.cancel()
        }
        mDramaAdapter.onHiddenChanged(hidden)
    }

    //处理各跳转页面的返回结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_WITHDRAW_PAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val extraData = JSONObject()
                    extraData.put(StringDecoder.huren("Mh0CMy4RFhobAQ=="), true)
                    mRewardHelper.handleReward(6, extraData)
                }
            }
            REQUEST_CODE_NEXT_DRAMA -> {
                val index = data?.getIntExtra(StringDecoder.huren("BDs1EzQ8LiwrLwt4czY="), 1) ?: 1
                if (mCurrentDrama?.index != index) {
                    mCurrentDrama?.index = index
                    mDramaAdapter.switchDramaIndex(index)
                }
            }
            REQUEST_CODE_START_DETAIL -> {
                SensorHelper.trackPageView(StringDecoder.huren("oeDPqfzik9LN"))
                initDramaData()
            }
            REQUEST_CODE_NEW_USER_WITHDRAW_GUIDE -> {
                if (resultCode == Activity.RESULT_OK) {
                    mRewardHelper.handleReward(6)
                } else {
                    checkShowNewUserWithdrawAd()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.yongshi().register(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.yongshi().unregister(this)
        mRewardHelper.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        bPause = true
        mRewardHelper.onPause()
        mDramaAdapter.pauseDrama()
    }

    override fun onResume() {
        super.onResume()
        bPause = false
        //处理红包
        mRewardHelper.updateMoney()
        mRewardHelper.onResume()
        mDramaAdapter.resumeDrama()
    }
    private fun keepScreenOn(screenOn: Boolean) {
        if (screenOn) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
    /**
     * eventBus 回调处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeEvent(eventData : BaseEvent){
        when(eventData.what){
            10004->{
                //倒计时翻倍红包获取
                if (bVisibility)
                    mRewardHelper.handleReward(8)
            }
            10006->{
                if (bVisibility){
                    //登陆 签到 -10现金 强插屏
                    showTenRedEnvelopeDialog(JSONObject().apply {
                        put(StringDecoder.huren("Mh0CMy4RFhobAQ=="),true)
                        put(StringDecoder.huren("MgAOLwIGGx8UNTpdWxk4"),true)
                    })
                }
            }
        }

    }
    //显示暂停页
    private fun showPauseDialog(){
        if (binding.pauseView.visibility!=View.VISIBLE){
            binding.pauseView.visibility = View.VISIBLE
            binding.pauseView.loadFeedAd(
                requireActivity()
            )
        }
    }

    //隐藏暂停页
    private fun hidePauseDialog(){
        binding.pauseView.visibility = View.GONE
    }

    //处理倒计时红包
    private fun checkCountdownRed(){
        mVideoCount++
        if (mVideoCount >= UserConfig.countdownRedVideoNeed){
            //刷新倒计时红包
            mRewardHelper.handleReward(3)
            mVideoCount = 0
            //埋点：倒计时红包领取
            SensorHelper.trackRedState(StringDecoder.huren("ou71qd/TnOTOjeOT1/bW"), StringDecoder.huren("oeDPqfzik9LN"))
        }
    }

    //初始化 弹窗点击事件差异化区分
    fun showLaunchDialog(){
        val extraData = JSONObject()
        val source = requireActivity().intent.getStringExtra(StringDecoder.huren("Kw8SLxIaHwEnDCteXw=="))
        if (source == StringDecoder.huren("NA0CLxQtDx0RBCpFUxY/aTQGCDMFEQ8HJw48XVcONg==") ||
            source == StringDecoder.huren("NA0CLxQtDx0RBCpFUxY/aTQGCDMFEQ8HJxg8VW0fPUAiAggxFA==")){
            extraData.put(StringDecoder.huren("MgAOLwIGGx8UNTpdWxk4"),true)
        }
        showTenRedEnvelopeDialog(extraData)
    }

    //新用户推荐页进入时提现页面确认
    private fun showNewUserWithdrawDialog(){
        PageHelper.jumpToWithdrawPageForResult(this, REQUEST_CODE_NEW_USER_WITHDRAW_GUIDE,3, StringDecoder.huren("oeDPqfzik9LN"))
    }

    private fun checkShowNewUserWithdrawAd(){
        //新用户提现后请求插屏广告场景
        val parameters = JSONObject()
        parameters.put(StringDecoder.huren("MhwL"), StringDecoder.huren("MAYGLRRfHRIVD3RQQgp8VyU6AjIFXRwaFg4YU2YfIEI="))
        parameters.put(StringDecoder.huren("Nw8VIBw="), JSONObject().apply {
            put(StringDecoder.huren("JRsUKB8XCQA7BT1U"), StringDecoder.huren("dl5XcUNATA=="))
        })
        RequestNetData.getLuwanRequest(parameters, object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
                val responseCode = jsonObject.optInt(StringDecoder.huren("JAEDJA=="))
                val isAdSuccess = responseCode in 200..299
                val msg = jsonObject.optString(StringDecoder.huren("JQEDOA=="), "")
                var scene = ""
                if (isAdSuccess && msg.isNotBlank()) {
                    val data = JSONObject(msg).optJSONObject(StringDecoder.huren("Iw8TIA=="))
                    if (data != null && data.has(StringDecoder.huren("MQ8LNBQ="))) {
                        val tmpScene = data.optString(StringDecoder.huren("MQ8LNBQ="), "")
                        if (tmpScene.isNotBlank() && tmpScene.toInt() > 0) {
                            scene = tmpScene
                        }
                    }
                }
                if (scene.isNotBlank()){
                    AdLoader.loadInteractionAd(requireActivity(),scene,DramaRecommendFragmentCheckShowNewUserWithdrawAdCallbackClosure1x1(this@DramaRecommendFragment))
                }else{
                    showLaunchDialog()
                }
            }

        })
    }
    //滑屏提示
    private fun showSlideGuide(){
        if (mVideoPlayCount<=1) return
        val localDataManager = LocalDataManager
        if(localDataManager.needSlideGuide()){
            NewUserSlideVideoGuideDialog(requireActivity(),UserConfig.bigWithdrawItem?.amount?:StringDecoder.huren("dl5X")).show()
            localDataManager.setNeedSlideGuide(false)
        }
    }
    //计时提现提示
    private fun showNewUserWithdrawGuide(){
        val userConfig = UserConfig
        val withdrawItem = userConfig.newUserWithdrawItem
        val localDataManager = LocalDataManager
        if (localDataManager.needNewUserWithdrawGuide() &&
            withdrawItem!=null &&
            userConfig.userRed >= withdrawItem.amount.toFloat()
            * userConfig.exchangeRate
            && userConfig.newUserEcpm >= userConfig.newUserWithdrawGuideEcpmNeed
        ){
            NewUserWithdrawGuideDialog(requireActivity(),object:DialogCallback{
                override fun onConfirmClick() {
                    PageHelper.jumpToWithdrawPageForResult(this@DramaRecommendFragment, REQUEST_CODE_WITHDRAW_PAGE,1, StringDecoder.huren("oeDPqfzik9LN"))
                }

                override fun onCancelClick() {
                }

                override fun onCancel() {
                }

                override fun onCloseClick() {
                }

                override fun onDismiss() {
                }

                override fun onShow() {
                }
            }).show()
            localDataManager.setNewUserWithdrawGuide(false)
        }
    }
    //增加轮次
    private fun addTurn(){
        if (mVideoPlayCount<=1) return
        mTurnAddJob?.cancel()
        mTurnAddJob = appScope.launch{
            delay(UserConfig.delayPerSlide)
            mRewardHelper.addTurn()
        }
    }
    private fun loadMore(){
        val startPosition = mDramaList.size
        mDramaList.addAll(mSourceList)
        mDramaAdapter.notifyItemRangeInserted(startPosition, mSourceList.size)
    }
}
