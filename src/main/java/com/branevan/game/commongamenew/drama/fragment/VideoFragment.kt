/*
 * Runs the short-video tab. A DP SDK draw widget fills video_container once DPSdk.start succeeds;
 * its listener and ad listener are the VideoFragmentInitDrawWidget closures, each given this
 * fragment. The public methods keep per-fragment counters: mVideoPlayCount gates turn adds and the
 * slide guide, and mSlideCount paces interstitials. A RewardHelper wired to the reward bar handles
 * every reward, and the new-user and launch flows, withdraw results and type-6 follow-up work as
 * in the theater tab, but without the ten-envelope countdown.
 */
package com.branevan.game.commongamenew.drama.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.databinding.FragmentVideoBinding
import com.branevan.game.commongamenew.drama.PageHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.AdPositions
import com.branevan.game.commongamenew.drama.dialog.NewUserSlideVideoGuideDialog
import com.branevan.game.commongamenew.drama.helper.RewardHelper
import com.branevan.relaxbaseui.base.BaseFragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.StringDecoder

/**
 * 短视频 tab：DP 短视频流，暂停页、轮次奖励、滑动插屏、滑屏提示，首页时跑启动弹窗流程
 */
class VideoFragment(private val isSelected: Boolean = false) : BaseFragment<FragmentVideoBinding>(R.layout.fragment_video) {

    val TAG: String = VideoFragment::class.java.simpleName
    var bVideoPlay = false
    //进入页面后视频播放次数
    var mVideoPlayCount = 0
    /**
     * Built in initView; onHiddenChanged checks isInitialized before using it.
     */
    private lateinit var mRewardHelper: RewardHelper
    /**
     * Set only after the SDK starts, so later calls reach it through null-safe access.
     */
    private var mDrawWidget: IDPWidget? = null
    /**
     * Slides since this fragment was created; only handlePageSlideAd changes it and nothing here
     * resets it.
     */
    private var mSlideCount = 0
    /**
     * At most one turn add is pending: a new call restarts the delay, and hiding or destroying the
     * fragment cancels it.
     */
    private var mTurnAddJob: Job? = null
    private val appScope = CoroutineScope(Dispatchers.Main)

    companion object {
        const val REQUEST_CODE_WITHDRAW_PAGE = 10000
        const val REQUEST_CODE_NEW_USER_WITHDRAW_GUIDE = 10003
        private const val SCENE = ""
    }

    override fun initView() {
        // Unlike the theater tab, this helper is given binding.viewReward, so taps on the reward
        // bar (red, gold, slide, receive, sign) are handled inside RewardHelper.
        mRewardHelper = RewardHelper(requireActivity(), binding.splashAdContainer, binding.viewReward, SCENE,
            object : RewardHelper.RewardCallback {
                override fun jumpWithdrawPage(type: Int) {
                    PageHelper.jumpToWithdrawPageForResult(this@VideoFragment, REQUEST_CODE_WITHDRAW_PAGE, type, SCENE)
                }

                override fun rewardFinish(type: Int, success: Boolean, extraData: JSONObject?) {
                    val userClick = extraData?.optBoolean(StringDecoder.huren("Mh0CMy4RFhobAQ=="), false) ?: false
                    when (type) {
                        1 -> PageHelper.jumpToWithdrawPageForResult(this@VideoFragment, REQUEST_CODE_NEW_USER_WITHDRAW_GUIDE, 3, SCENE)
                        6 -> if (!userClick) checkShowNewUserWithdrawAd()
                        // Here the launch flow ends without a countdown; sign-in follows unless
                        // the flow was user-started or today's sign-in is already done.
                        100 -> if (!userClick && !UserConfig.bTodaySign) mRewardHelper.handleReward(12)
                    }
                }
            })
        // The widget is created asynchronously; until DPSdk.start reports success the container
        // stays empty.
        initDrawWidget()
        if (isSelected) {
            if (UserConfig.newUserProcess) mRewardHelper.handleReward(1) else showLaunchDialog()
        }
    }

    override fun initData() {
    }

    private fun initDrawWidget() {
        // If start fails, no widget is added and mDrawWidget stays null.
        DPSdk.start { isSuccess, _ ->
            if (isSuccess) {
                val widget = DPSdk.factory().createDraw(
                    DPWidgetDrawParams.obtain()
                        .listener(VideoFragmentInitDrawWidgetOnStartCompleteClosure1x1(this))
                        .adListener(VideoFragmentInitDrawWidgetOnStartCompleteClosure1x2(this))
                )
                mDrawWidget = widget
                // commitAllowingStateLoss lets the commit go through even if the start callback
                // arrives after the fragment's state was saved.
                childFragmentManager.beginTransaction().replace(R.id.video_container, widget.fragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The widget's fragment is a child of this one, and child fragments are not told about
        // hidden changes on their own, so the change is forwarded.
        mDrawWidget?.fragment?.onHiddenChanged(hidden)
        // Before initView has built the helper, only the widget is told.
        if (!this::mRewardHelper.isInitialized) return
        if (!hidden) {
            // On show, the balance is reloaded from the server and the turn display is refreshed.
            mRewardHelper.updateMoney()
            mRewardHelper.updateTurn()
        } else {
            // When hidden, a pending turn add is dropped, so no turn is credited for a slide made
            // just before leaving.
            mTurnAddJob?.cancel()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_WITHDRAW_PAGE -> if (resultCode == Activity.RESULT_OK) {
                mRewardHelper.handleReward(6, JSONObject().put(StringDecoder.huren("Mh0CMy4RFhobAQ=="), true))
            }
            REQUEST_CODE_NEW_USER_WITHDRAW_GUIDE -> if (resultCode == Activity.RESULT_OK) {
                mRewardHelper.handleReward(6)
            } else {
                checkShowNewUserWithdrawAd()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The balance is reloaded on every resume, for example after returning from the withdraw
        // page.
        mRewardHelper.updateMoney()
        mRewardHelper.onResume()
    }

    override fun onPause() {
        super.onPause()
        mRewardHelper.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending turn job is cancelled before the widget and helper are released.
        mTurnAddJob?.cancel()
        mDrawWidget?.destroy()
        mRewardHelper.onDestroy()
    }

    //显示暂停页
    fun showPauseDialog() {
        // The feed ad loads only when the pause view goes from hidden to visible, so repeated
        // calls do not reload it.
        if (binding.pauseView.visibility != View.VISIBLE) {
            binding.pauseView.visibility = View.VISIBLE
            binding.pauseView.loadFeedAd(requireActivity())
        }
    }

    //隐藏暂停页
    fun hidePauseDialog() {
        binding.pauseView.visibility = View.GONE
    }

    fun keepScreenOn(screenOn: Boolean) {
        if (screenOn) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    //增加轮次
    fun addTurn() {
        // Nothing happens while mVideoPlayCount is 0 or 1. From the second play on, each call
        // restarts a UserConfig.delayPerSlide delay before one turn is added, so a slide that
        // comes sooner cancels the earlier job and only the last one counts.
        if (mVideoPlayCount <= 1) return
        mTurnAddJob?.cancel()
        mTurnAddJob = appScope.launch {
            delay(UserConfig.delayPerSlide)
            mRewardHelper.addTurn()
        }
    }

    //新用户滑屏提示
    fun showSlideGuide() {
        // Same threshold as addTurn: no guide on the first play.
        if (mVideoPlayCount <= 1) return
        // Shown at most once: the flag is cleared right after showing. The title falls back to a
        // fixed string when no big withdraw item is set.
        if (LocalDataManager.needSlideGuide()) {
            NewUserSlideVideoGuideDialog(requireActivity(), UserConfig.bigWithdrawItem?.amount ?: StringDecoder.huren("dl5X")).show()
            LocalDataManager.setNeedSlideGuide(false)
        }
    }

    //每滑 videoPageAdInterval 个视频插一次屏
    fun handlePageSlideAd() {
        // Every call counts; with an interval of 3 the ad loads on slides 3, 6 and 9. An interval
        // of 0 or less turns the ad off and also avoids taking a modulo by zero.
        mSlideCount++
        val interval = UserConfig.videoPageAdInterval
        if (interval > 0 && mSlideCount % interval == 0) {
            AdLoader.loadInteractionAd(requireActivity(), AdPositions.DRAMA_SHORT_VIDEO_INTERACTION_AD)
        }
    }

    /**
     * Delegates to RewardHelper.showLaunchDialog, whose flow ends in reward type 100.
     */
    fun showLaunchDialog() = mRewardHelper.showLaunchDialog()

    /**
     * The closure receives the interstitial outcome, or onFail when the AB reply gives no usable
     * scene.
     */
    private fun checkShowNewUserWithdrawAd() =
        mRewardHelper.checkShowNewUserWithdrawAd(VideoFragmentCheckShowNewUserWithdrawAdCallbackClosure1x1(this))
}
