/*
 * Hosts the theater tab: a search entry, a ten-envelope countdown and a ViewPager2 of pages (hot
 * dramas, one list per name in CATEGORIES, then VIP), with tab titles taken from mTabNames.
 * Rewards go through a RewardHelper built in initView. When the fragment is created selected it
 * runs either the new-user reward (type 1) or the launch flow, whose type-100 step shows the
 * ten-envelope dialog and may then chain to sign-in (type 12). Withdraw-page results come back in
 * onActivityResult and feed reward type 6. An EventBus subscription, registered in onCreate and
 * removed in onDestroy, hides the tabs of categories that have no dramas.
 */
package com.branevan.game.commongamenew.drama.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.branevan.game.base.event.BaseEvent
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.FragmentTheaterBinding
import com.branevan.game.commongamenew.drama.PageHelper
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.activity.SearchActivity
import com.branevan.game.commongamenew.drama.adapter.FragmentPageAdapter
import com.branevan.game.commongamenew.drama.helper.RewardHelper
import com.branevan.relaxbaseui.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.EventBusManager
import unnamed.StringDecoder

/**
 * 剧场 tab：搜索入口、十连红包倒计时、热播榜/分类/VIP 各页，首页时跑启动弹窗流程
 */
class TheaterFragment(private val isSelected: Boolean = false) : BaseFragment<FragmentTheaterBinding>(R.layout.fragment_theater) {

    /**
     * Built in initView and released in onDestroy; onHiddenChanged checks isInitialized before
     * using it.
     */
    private lateinit var mRewardHelper: RewardHelper
    /**
     * Kept in step with the pages list built in initView: index i holds the title of page i, which
     * onSubscribeEvent relies on to find a category's tab.
     */
    private val mTabNames = mutableListOf<String>()
    /**
     * Main-thread scope that runs the countdown job.
     */
    private val appScope = CoroutineScope(Dispatchers.Main)
    /**
     * Only one countdown runs at a time, because startCountdown cancels the previous job first.
     */
    private var mCountdownJob: Job? = null

    companion object {
        const val REQUEST_CODE_WITHDRAW_PAGE = 10000
        /**
         * Separate request codes let onActivityResult tell the ordinary withdraw page from the
         * new-user route opened after reward type 1.
         */
        const val REQUEST_CODE_NEW_USER_WITHDRAW_GUIDE = 10003
        private val SCENE = StringDecoder.huren("oufApO3Ik9LN")
        // DJX 短剧分类
        private val CATEGORIES = listOf("都市", "古装", "甜宠", "逆袭")
    }

    override fun initView() {
        mRewardHelper = RewardHelper(requireActivity(), binding.splashAdContainer, null, SCENE,
            object : RewardHelper.RewardCallback {
                override fun jumpWithdrawPage(type: Int) {
                    // The result comes back to onActivityResult under REQUEST_CODE_WITHDRAW_PAGE.
                    PageHelper.jumpToWithdrawPageForResult(this@TheaterFragment, REQUEST_CODE_WITHDRAW_PAGE, type, SCENE)
                }

                override fun rewardFinish(type: Int, success: Boolean, extraData: JSONObject?) {
                    // userClick is true only when the flow was started with this key set, as the
                    // ten-envelope tap and an OK withdraw-page result do; otherwise the chained
                    // steps below run.
                    val userClick = extraData?.optBoolean(StringDecoder.huren("Mh0CMy4RFhobAQ=="), false) ?: false
                    when (type) {
                        // After the new-user reward the withdraw page opens with type 3; its
                        // result arrives under REQUEST_CODE_NEW_USER_WITHDRAW_GUIDE.
                        1 -> PageHelper.jumpToWithdrawPageForResult(this@TheaterFragment, REQUEST_CODE_NEW_USER_WITHDRAW_GUIDE, 3, SCENE)
                        // A type-6 finish that the user did not start goes on to the new-user
                        // withdraw interstitial check; a user-started one stops here.
                        6 -> if (!userClick) checkShowNewUserWithdrawAd()
                        // Launch-flow step: refresh the countdown, then offer sign-in when today's
                        // sign-in is not done, unless the user opened the envelopes by tapping.
                        100 -> {
                            showTenRed()
                            if (!userClick && !UserConfig.bTodaySign) mRewardHelper.handleReward(12)
                        }
                    }
                }
            })
        binding.tvSearch.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }
        binding.groupTenRed.visibility = View.GONE
        // A tap marks the flow with the userClick key, so its rewardFinish does not chain to
        // sign-in.
        binding.tvTenRed.setOnClickListener { mRewardHelper.handleReward(100, JSONObject().put(StringDecoder.huren("Mh0CMy4RFhobAQ=="), true)) }

        // Pages and titles are added in the same order so each position has exactly one title.
        val pages = mutableListOf<Fragment>(HotDramaFragment())
        mTabNames.add("")
        CATEGORIES.forEach {
            // Each category gets its own list page, titled by the category name.
            pages.add(TheaterListFragment(listOf(it), it))
            mTabNames.add(it)
        }
        pages.add(VipFragment())
        mTabNames.add("")
        binding.vpTheater.adapter = FragmentPageAdapter(this, pages)
        // Keeps one page on each side alive off screen.
        binding.vpTheater.offscreenPageLimit = 1
        // Each tab's text is the title at the same position in mTabNames.
        TabLayoutMediator(binding.tabTheater, binding.vpTheater) { tab, position ->
            tab.text = mTabNames[position]
        }.attach()

        if (isSelected) {
            // Runs only when the fragment is created selected: new users get reward 1, everyone
            // else gets the launch flow that ends in type 100.
            if (UserConfig.newUserProcess) mRewardHelper.handleReward(1) else showLaunchDialog()
            SensorHelper.trackPageView(SCENE)
        }
    }

    override fun initData() {
    }

    //十连红包还有剩余时间时显示倒计时
    private fun showTenRed() {
        // No config yet means no countdown; RewardHelper stores one during the ten-envelope step.
        val config = UserConfig.tenRedEnvelopeConfig ?: return
        // Whole seconds left, using integer division: endAtTime 90,500 ms after now gives 90.
        val second = (config.endAtTime - System.currentTimeMillis()) / 1000
        // Shown only while envelopes remain and time is left; this method only shows the group and
        // never hides it.
        if (config.receiveCount < config.totalCount && second > 0) {
            binding.groupTenRed.visibility = View.VISIBLE
            startCountdown(second)
        }
    }

    fun startCountdown(second: Long) {
        mCountdownJob?.cancel()
        // The countdown body is TheaterFragmentStartCountdownClosure, given the seconds and this
        // fragment.
        mCountdownJob = appScope.launch(block = TheaterFragmentStartCountdownClosure(second, this))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the tab comes back into view, the countdown is checked again and a page view is
        // logged; both are skipped until initView has built the helper.
        if (!hidden && this::mRewardHelper.isInitialized) {
            showTenRed()
            SensorHelper.trackPageView(SCENE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // An OK return from the withdraw page runs type 6 marked as user-started, so no
            // interstitial check follows.
            REQUEST_CODE_WITHDRAW_PAGE -> if (resultCode == Activity.RESULT_OK) {
                mRewardHelper.handleReward(6, JSONObject().put(StringDecoder.huren("Mh0CMy4RFhobAQ=="), true))
            }
            // From the new-user route, OK runs type 6 unmarked, which leads to the interstitial
            // check through rewardFinish; any other result goes to the check directly.
            REQUEST_CODE_NEW_USER_WITHDRAW_GUIDE -> if (resultCode == Activity.RESULT_OK) {
                mRewardHelper.handleReward(6)
            } else {
                checkShowNewUserWithdrawAd()
            }
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so events are received while the view is
        // being rebuilt too.
        EventBusManager.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance().unregister(this)
        // Stops the countdown, then releases the helper's scope, loading dialog and reward view.
        mCountdownJob?.cancel()
        mRewardHelper.onDestroy()
    }

    //分类没有短剧时隐藏它的 tab
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeEvent(eventData: BaseEvent) {
        // Event 10005 carries a category name; indexOf finds its tab because mTabNames follows the
        // page order, and names not in the list are ignored.
        if (eventData.what == 10005) {
            val index = mTabNames.indexOf(eventData.data)
            // Only the tab view is hidden; the page stays in the adapter.
            if (index >= 0) binding.tabTheater.getTabAt(index)?.view?.visibility = View.GONE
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
        mRewardHelper.checkShowNewUserWithdrawAd(TheaterFragmentCheckShowNewUserWithdrawAdCallbackClosure1x1(this))
}
