package com.branevan.game.commongamenew.drama.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branevan.game.base.event.BaseEvent
import com.branevan.game.business.config.CommonConfig
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.FragmentMainBinding
import com.branevan.game.commongamenew.drama.HomeDataModel
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.adapter.FragmentPageAdapter
import com.branevan.game.commongamenew.drama.bean.HomeTabBean
import com.branevan.relaxbaseui.base.BaseFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.EventManager
import unnamed.StringDecoder

class MainFragment : BaseFragment<FragmentMainBinding>(R.layout.fragment_main) {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("BD0tHjUgOz45NRV+dQ==")
    }

    private var bHasInit = false
    private val mFragmentList = mutableListOf<Fragment>()
    private val mTabBeanList = mutableListOf<HomeTabBean>()


    private val viewModel: HomeDataModel by lazy {
        getActivityScopeViewModel(HomeDataModel::class.java)
    }

    private val appScope = CoroutineScope(Dispatchers.Main)

    private fun getFragment(homeTabBean: HomeTabBean, homeType: Int): Fragment {
        val isSelected = homeType == homeTabBean.type
        when (homeTabBean.type) {
            0 -> return VideoFragment(isSelected)
            1 -> return DramaRecommendFragment(isSelected)
            2 -> return TheaterFragment(isSelected)
            3 -> return EarnFragment()
            4 -> return TemplateVideoFragment()
            else -> return Fragment()
        }
    }

    private fun initPage() {
        SensorHelper.trackLaunch(StringDecoder.decode("ouTHqczPnPvoj9Ou"))
        if (bHasInit) return
        bHasInit = true

        val videoTab = HomeTabBean(
            0,
            StringDecoder.decode("oPHKqdb0k9Hp"),
            com.branevan.game.commongamenew.R.mipmap.img_tab_video_select,
            com.branevan.game.commongamenew.R.mipmap.img_tab_video_unselect
        )

        val recommendDramaTab = HomeTabBean(
            1,
            StringDecoder.decode("oeDPqfzi"),
            com.branevan.game.commongamenew.R.mipmap.img_tab_drama_recommend_select,
            com.branevan.game.commongamenew.R.mipmap.img_tab_drama_recommend_unselect
        )

        val dramaTab = HomeTabBean(
            2,
            StringDecoder.decode("oufApO3I"),
            com.branevan.game.commongamenew.R.mipmap.img_tab_drama_select,
            com.branevan.game.commongamenew.R.mipmap.img_tab_drama_unselect
        )

        val earnTab = HomeTabBean(
            3,
            StringDecoder.decode("oef0p93M"),
            com.branevan.game.commongamenew.R.mipmap.img_tab_earn_select,
            com.branevan.game.commongamenew.R.mipmap.img_tab_earn_unselect
        )

        val templateVideoTab = HomeTabBean(
            4,
            StringDecoder.decode("oPHKqdb0k9Hp"),
            com.branevan.game.commongamenew.R.mipmap.img_tab_video_select,
            com.branevan.game.commongamenew.R.mipmap.img_tab_video_unselect
        )


        var homeType = when (UserConfig.homeTabGroup) {
            StringDecoder.decode("Ag==") -> {
                2
            }

            StringDecoder.decode("Aw==") -> {
                1
            }

            StringDecoder.decode("BA==") -> {
                2
            }

            StringDecoder.decode("BQ==") -> {
                1
            }

            else -> {
                0
            }
        }

        if (CommonConfig.activityChannel == StringDecoder.decode("dlk=")) {
            mTabBeanList.add(templateVideoTab)
            mTabBeanList.add(earnTab)
            // this channel marks the template video tab type as the selected one
            homeType = 4
        } else {
            when (homeType) {
                1 -> {
                    mTabBeanList.add(recommendDramaTab)
                    mTabBeanList.add(videoTab)
                    mTabBeanList.add(dramaTab)
                    mTabBeanList.add(earnTab)
                }

                2 -> {
                    mTabBeanList.add(dramaTab)
                    mTabBeanList.add(videoTab)
                    mTabBeanList.add(recommendDramaTab)
                    mTabBeanList.add(earnTab)
                }

                else -> {
                    mTabBeanList.add(videoTab)
                    mTabBeanList.add(recommendDramaTab)
                    mTabBeanList.add(dramaTab)
                    mTabBeanList.add(earnTab)
                }
            }
        }


        mTabBeanList.forEach {
            mFragmentList.add(getFragment(it, homeType))
        }


        binding.vpHome.adapter = FragmentPageAdapter(this, mFragmentList)
        binding.vpHome.isUserInputEnabled = false
        binding.vpHome.offscreenPageLimit = mFragmentList.size

        TabLayoutMediator(
            binding.bottomTab,
            binding.vpHome,
            true,
            false
        ) { tab, position ->
            // 自定义 Tab 的样式,这里可以设置 Tab 的文本和图标
            tab.customView =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_drama_bottom_tab, null)

            val textView =
                tab.customView?.findViewById<TextView>(R.id.tv_name)
            if (position == 0) {
                textView?.setTextColor(
                    Color.parseColor(StringDecoder.decode("ZCtRcjRGSQ=="))
                )
            } else {
                textView?.setTextColor(
                    Color.parseColor(StringDecoder.decode("ZF9ScEdDTA=="))
                )
            }
            textView?.text =
                mTabBeanList[position].name

            tab.customView?.findViewById<ImageView>(R.id.iv_icon)?.apply {
                setImageResource(
                    if (position == 0) mTabBeanList[position].iconSelect
                    else mTabBeanList[position].iconUnselect
                )
            }
        }.attach()

        selectTab(0)

        binding.bottomTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val fragment = mFragmentList[position]
                    if (position == 0 || position == 1) {
                        BarUtils.setStatusBarVisibility(requireActivity(), false)
                    } else {
                        BarUtils.setStatusBarVisibility(requireActivity(), true)
                    }

                    customView?.findViewById<TextView>(R.id.tv_name)
                        ?.setTextColor(
                            Color.parseColor(StringDecoder.decode("ZCtRcjRGSQ=="))
                        )

                    customView?.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(
                        mTabBeanList[position].iconSelect
                    )

                    fragment.onHiddenChanged(false)
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val fragment = mFragmentList[position]
                    customView?.findViewById<TextView>(R.id.tv_name)
                        ?.setTextColor(
                            Color.parseColor(StringDecoder.decode("ZF9ScEdDTA=="))
                        )

                    customView?.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(
                        mTabBeanList[position].iconUnselect
                    )
                    fragment.onHiddenChanged(true)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }

    private fun selectTab(index: Int) {
        binding.bottomTab.getTabAt(index)?.select()
    }

    override fun initData() {
        viewModel.mHomeDataResult.observe(this) {
            initPage()
            binding.loadingView.visibility = View.GONE
            binding.loadingView.stopAnim()
        }
        viewModel.mSignInfoResult.observe(this) {
            UserConfig.bTodaySign = (it?.signFlag ?: false)
        }

        viewModel.requestHomeData()
        viewModel.requestSignInfo()

    }

    override fun initView() {
        SensorHelper.trackLaunch(StringDecoder.decode("rs/SqOzQn8Ltjf2L"))
        BarUtils.setStatusBarColor(requireActivity(), resources.getColor(R.color.transparent))
        BarUtils.setStatusBarLightMode(requireActivity(), false)
        if (binding.loadingView.visibility == View.GONE) {
            binding.loadingView.visibility = View.VISIBLE
            binding.loadingView.startAnim()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventManager.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventManager.getInstance().unregister(this)
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeEvent(eventData: BaseEvent) {
        if (eventData.what == 10003) {
            selectTab(
                eventData.data as Int?
                    ?: throw NullPointerException(StringDecoder.decode("KRsLLVERGx0WBS0RUB9zVSYdE2EFHVodFwR0X0cWPxYzFxckURkVBxQDNx97FCc="))
            )
        }
    }


}
