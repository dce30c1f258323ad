package com.branevan.game.commongamenew.drama.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.IDJXDramaListener
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.ActivityDramaDetailsBinding
import com.branevan.game.commongamenew.drama.HistoryDataModel
import com.branevan.game.commongamenew.drama.HomeDataModel
import com.branevan.game.commongamenew.drama.PageHelper
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.AdPositions
import com.branevan.game.commongamenew.drama.adapter.Fragment1PageAdapter
import com.branevan.game.commongamenew.drama.adapter.PartClassifyListAdapter
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.dialog.DramaDetailFinishDialog
import com.branevan.game.commongamenew.drama.dialog.DramaPauseDialog
import com.branevan.game.commongamenew.drama.fragment.DramaPartFragment
import com.branevan.game.commongamenew.drama.helper.RewardHelper
import com.branevan.relaxbaseui.base.BaseActivity
import org.json.JSONObject
import unnamed.StringDecoder

/**
 * 短剧播放页：播放 intent 的短剧（或按 intent 中的短剧编号和来源请求详情），选集、解锁、暂停页、离开挽留，返回当前集数
 */
class DramaDetailsActivity : BaseActivity<ActivityDramaDetailsBinding>(R.layout.activity_drama_details),
    DramaPartFragment.PartChangeListener {

    companion object {
        const val REQUEST_CODE_WITHDRAW_PAGE = 10000
        //新用户提现引导
        const val REQUEST_CODE_NEW_USER_WITHDRAW_GUIDE = 10003
        //解锁剧集奖励
        const val REWARD_TYPE_UNLOCK = 4
        //选集每页集数
        const val PART_PAGE_SIZE = 30
        //每次看广告解锁集数
        const val UNLOCK_PART_NUM = 2
    }

    private val viewModel by lazy { getActivityScopeViewModel(HomeDataModel::class.java) }
    private val historyViewModel by lazy { getActivityScopeViewModel(HistoryDataModel::class.java) }
    lateinit var mRewardHelper: RewardHelper
    private var mScene = ""
    private var mDrama: DramaBean? = null
    private var mWidget: IDJXWidget? = null
    //本页播放集数，用于插屏间隔
    private var mPlayCount = 0
    private var mUnlockIndex = 0
    private var mPauseDialog: DramaPauseDialog? = null
    private val mClassifyList = mutableListOf<String>()
    private val mPartFragments = mutableListOf<Fragment>()
    private lateinit var mClassifyAdapter: PartClassifyListAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mScene = intent.getStringExtra(StringDecoder.huren("NA0CLxQ=")) ?: ""
        mRewardHelper = RewardHelper(this, binding.splashAdContainer, binding.viewReward, mScene,
            object : RewardHelper.RewardCallback {
                override fun jumpWithdrawPage(type: Int) {
                    PageHelper.jumpToWithdrawPageForResult(this@DramaDetailsActivity, REQUEST_CODE_WITHDRAW_PAGE, type, mScene)
                }

                override fun rewardFinish(rewardType: Int, success: Boolean, extraData: JSONObject?) {
                    val userClick = extraData?.optBoolean(StringDecoder.huren("Mh0CMy4RFhobAQ=="), false) ?: false
                    when (rewardType) {
                        REWARD_TYPE_UNLOCK -> if (success) onUnlocked(extraData)
                        1 -> PageHelper.jumpToWithdrawPageForResult(this@DramaDetailsActivity, REQUEST_CODE_NEW_USER_WITHDRAW_GUIDE, 3, mScene)
                        6 -> if (!userClick) checkShowNewUserWithdrawAd()
                        100 -> if (!userClick && !UserConfig.bTodaySign) mRewardHelper.handleReward(12)
                    }
                }
            })
        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.btnPart.setOnClickListener {
            binding.layoutPart.visibility = if (binding.layoutPart.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        mClassifyAdapter = PartClassifyListAdapter(mClassifyList)
        binding.rcyClassify.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcyClassify.adapter = mClassifyAdapter
        mClassifyAdapter.setOnItemClickListener { _, _, position -> binding.vpPart.currentItem = position }
        binding.vpPart.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mClassifyAdapter.setSelect(position)
                mClassifyAdapter.notifyDataSetChanged()
            }
        })

        val intentDrama = intent.getSerializableExtra(StringDecoder.huren("IxwGLBA=")) as DramaBean?
        viewModel.mDramaDetailsResult.observe(this) { detail ->
            val drama = detail ?: intentDrama
            if (drama == null) finish() else startDrama(drama)
        }
        //新用户直接进入：播放推荐的第一部
        viewModel.mFineRecommendResult.observe(this) { list ->
            if (list.isNullOrEmpty()) finish() else viewModel.requestDramaDetails(list[0])
        }
        val id = intent.getLongExtra(StringDecoder.huren("Lgo="), 0L)
        when {
            intentDrama != null -> viewModel.requestDramaDetails(intentDrama)
            id != 0L -> viewModel.requestDramaDetails(DramaBean(id = id, source = intent.getStringExtra(StringDecoder.huren("NAESMxIX")) ?: ""))
            else -> viewModel.requestFineRecommendData()
        }
        if (intent.getBooleanExtra(StringDecoder.huren("Mh0CMy4BDhIKHg=="), false)) {
            showNewUserDialog()
        }
    }

    private fun startDrama(drama: DramaBean) {
        mDrama = drama
        val playPart = intent.getIntExtra(StringDecoder.huren("NwIGOC4CGwEM"), 0)
        drama.index = if (playPart > 0) playPart else maxOf(drama.currentSerial, 1)
        drama.currentSerial = drama.index
        initPartList(drama)
        val djxDrama = DJXDrama().apply {
            id = drama.id
            title = drama.title
            coverImage = drama.coverImage
            total = drama.total
            status = drama.status
            index = drama.index
        }
        mWidget?.destroy()
        val widget = DJXSdk.factory().createDramaDetail(DJXWidgetDramaDetailParams.obtain(djxDrama).listener(mDramaListener))
        mWidget = widget
        supportFragmentManager.beginTransaction().replace(R.id.drama_container, widget.fragment).commitAllowingStateLoss()
    }

    private val mDramaListener = object : IDJXDramaListener() {
        override fun onDJXPageChange(index: Int, map: MutableMap<String, Any>?) {
            val drama = mDrama ?: return
            drama.index = index
            drama.currentSerial = index
            binding.tvTitle.text = drama.title + StringDecoder.decode("aonL7Q==") + index + "集"
            hidePauseDialog()
            mPartFragments.forEach { if (it.view != null) (it as DramaPartFragment).updatePlayData() }
        }

        override fun onDJXVideoPlay(map: MutableMap<String, Any>?) {
            val drama = mDrama ?: return
            if (isLocked(drama.index)) {
                //未解锁的集不播放，弹出解锁
                mWidget?.pause()
                showUnlock(drama.index)
                return
            }
            mWidget?.resume()
            keepScreenOn(true)
            drama.watchedTime = System.currentTimeMillis()
            historyViewModel.postLookDrama(drama.id, drama.currentSerial, drama.source, drama.watchedTime, drama.currentProgress)
            historyViewModel.updateHistoryData(drama)
            mPlayCount++
            if (UserConfig.dramaDetailAdInterval > 0 && mPlayCount % UserConfig.dramaDetailAdInterval == 0) {
                AdLoader.loadInteractionAd(this@DramaDetailsActivity, AdPositions.DRAMA_DETAIL_INTERACTION)
            }
        }

        override fun onDJXVideoPause(map: MutableMap<String, Any>?) {
            keepScreenOn(false)
            showPauseDialog()
        }

        override fun onDJXVideoContinue(map: MutableMap<String, Any>?) {
            keepScreenOn(true)
            hidePauseDialog()
        }

        override fun onDJXVideoCompletion(map: MutableMap<String, Any>?) {
            val drama = mDrama ?: return
            //看完一集自动追剧
            viewModel.collectDrama(drama)
            if (drama.index < drama.total) {
                playPart(drama.index + 1)
            }
        }
    }

    private fun initPartList(drama: DramaBean) {
        mClassifyList.clear()
        mPartFragments.clear()
        var start = 1
        while (start <= drama.total) {
            val end = minOf(start + PART_PAGE_SIZE - 1, drama.total)
            val part = "$start" + StringDecoder.decode("ag==") + end
            mClassifyList.add(part)
            mPartFragments.add(DramaPartFragment(part, this))
            start = end + 1
        }
        mClassifyAdapter.notifyDataSetChanged()
        binding.vpPart.adapter = Fragment1PageAdapter(this, mPartFragments)
        binding.vpPart.setCurrentItem((drama.index - 1) / PART_PAGE_SIZE, false)
    }

    private fun isLocked(index: Int): Boolean = mDrama?.unlockSerialList?.contains(index) != true

    private fun playPart(index: Int) {
        if (isLocked(index)) {
            showUnlock(index)
        } else {
            mWidget?.setCurrentDramaIndex(index)
        }
    }

    /**
     * 看广告解锁第 index 集起的 UNLOCK_PART_NUM 集
     */
    private fun showUnlock(index: Int) {
        val drama = mDrama ?: return
        mUnlockIndex = index
        mRewardHelper.handleReward(REWARD_TYPE_UNLOCK, JSONObject().apply {
            put(StringDecoder.huren("Lgo="), drama.id)
            put(StringDecoder.huren("NAESMxIX"), drama.source)
            put(StringDecoder.decode("LgADJAk="), minOf(UNLOCK_PART_NUM, drama.total - index + 1))
        })
    }

    private fun onUnlocked(extraData: JSONObject?) {
        val drama = mDrama ?: return
        val unlockList = extraData?.optString(StringDecoder.huren("MgALLhIZKRYKAzhdfhMgQg=="), "") ?: ""
        if (unlockList.isNotBlank()) {
            drama.unlockSerialList = Gson().fromJson(unlockList, Array<Int>::class.java).toList()
        }
        SensorHelper.trackDramaUnlock(mScene, StringDecoder.decode("r8nEqOXzn8/BjfOm"), mUnlockIndex, drama)
        mPartFragments.forEach { if (it.view != null) (it as DramaPartFragment).updatePlayData() }
        playPart(mUnlockIndex)
    }

    override fun getPlayingData(): DramaBean = mDrama!!

    override fun clickPart(part: Int, isShowDialog: Boolean) {
        binding.layoutPart.visibility = View.GONE
        if (isShowDialog) showUnlock(part) else playPart(part)
    }

    private fun showPauseDialog() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        if (mPauseDialog == null) mPauseDialog = DramaPauseDialog(this)
        mPauseDialog?.show()
    }

    private fun hidePauseDialog() {
        mPauseDialog?.dismiss()
    }

    private fun keepScreenOn(screenOn: Boolean) {
        if (screenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * 离开挽留：按还差的解锁集数 remain 弹出挽留弹窗
     */
    private fun showFinishDialog() {
        val remain = UserConfig.unlockNum - UserConfig.curUnlockNum
        DramaDetailFinishDialog(this, mScene, remain, DramaDetailsActivityShowFinishDialogFinishDialogClosure(remain, this)).show()
    }

    fun handleFinish() {
        setResult(RESULT_OK, Intent().putExtra(StringDecoder.huren("BDs1EzQ8LiwrLwt4czY="), mDrama?.currentSerial ?: 1))
        finish()
    }

    override fun onBackPressed() {
        showFinishDialog()
    }

    /**
     * 新用户直接进入详情页时的奖励流程
     */
    private fun showNewUserDialog() {
        if (UserConfig.newUserProcess) {
            mRewardHelper.handleReward(1)
        } else {
            showLaunchDialog()
        }
    }

    fun showLaunchDialog() {
        mRewardHelper.handleReward(100, JSONObject())
    }

    private fun checkShowNewUserWithdrawAd() =
        mRewardHelper.checkShowNewUserWithdrawAd(DramaDetailsActivityCheckShowNewUserWithdrawAdCallbackClosure1x1(this))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_WITHDRAW_PAGE -> if (resultCode == RESULT_OK) {
                mRewardHelper.handleReward(6, JSONObject().put(StringDecoder.huren("Mh0CMy4RFhobAQ=="), true))
            }
            REQUEST_CODE_NEW_USER_WITHDRAW_GUIDE -> if (resultCode == RESULT_OK) {
                mRewardHelper.handleReward(6)
            } else {
                checkShowNewUserWithdrawAd()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mRewardHelper.updateMoney()
        mRewardHelper.onResume()
    }

    override fun onPause() {
        super.onPause()
        mRewardHelper.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mRewardHelper.onDestroy()
        mWidget?.destroy()
        hidePauseDialog()
    }
}
