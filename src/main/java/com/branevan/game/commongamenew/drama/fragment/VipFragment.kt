package com.branevan.game.commongamenew.drama.fragment

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.FragmentVipBinding
import com.branevan.game.commongamenew.drama.HomeDataModel
import com.branevan.game.commongamenew.drama.PageHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.activity.DramaDetailsActivity
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.adapter.VipDramaAdapter
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.utils.util.DisplayUtil
import com.branevan.relaxbaseui.base.BaseFragment

import unnamed.StringDecoder

class VipFragment : BaseFragment<FragmentVipBinding>(R.layout.fragment_vip) {
    private val TAG: String = VipFragment::class.java.simpleName
    private val viewModel: HomeDataModel by lazy { getActivityScopeViewModel(HomeDataModel::class.java) }
    private lateinit var mDramaAdapter: VipDramaAdapter
    private val mDramaList: MutableList<DramaBean> = mutableListOf()
    private val mSourceList: MutableList<DramaBean> = mutableListOf()

    private var bVipBack: Boolean = false
    private var mVipBtnAnim: ValueAnimator? = null

    companion object {

        const val REQUEST_CODE_VIP_PAGE = 1000
    }

    private fun isRunning(): Boolean {
        return !isDetached && activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing
    }


    override fun initView() {
        binding.btnOpen.setOnClickListener {
            PageHelper.jumpToVipPageForResult(this, REQUEST_CODE_VIP_PAGE, StringDecoder.huren("ESc3pcnhnsnTg/iE"))
        }

        binding.rcyDrama.layoutManager = GridLayoutManager(context, 2)
        binding.rcyDrama.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                val padding = DisplayUtil.dp2px(requireContext(), 7)
                outRect.set(padding, padding, padding, padding)
            }
        })
        binding.rcyDrama.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    val lastVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val total = lastVisibleItem + 6
                    if (total > mDramaList.size){
                        loadMore()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        mDramaAdapter = VipDramaAdapter(mDramaList)
        binding.rcyDrama.adapter = mDramaAdapter
        mDramaAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as DramaBean
            if (item.vipVideo == 1 && !UserConfig.isVip) {
                PageHelper.jumpToVipPageForResult(
                    this@VipFragment,
                    REQUEST_CODE_VIP_PAGE,
                    StringDecoder.huren("ESc3pcnhnsnTg/iE"),
                    item
                )
            } else {
                //跳转短剧详情
                val intent = Intent(requireContext(), DramaDetailsActivity::class.java)
                intent.putExtra(StringDecoder.huren("NA0CLxQ="), StringDecoder.huren("ESc3pcnhnsnTg/iE"))
                intent.putExtra(StringDecoder.huren("Lgo="), item.id)
                intent.putExtra(StringDecoder.huren("NAESMxIX"), item.source)
                intent.putExtra(StringDecoder.huren("IxwGLBA="), item)
                startActivity(intent)
            }
        }

        viewModel.mUserInfoResult.observe(this) {
            if (!isRunning()) return@observe
            binding.groupVip.visibility = if (UserConfig.isVip) View.GONE else View.VISIBLE
            if (!UserConfig.isVip) {
                startVipBtnAnim()
            } else {
                stopVipBtnAnim()
            }

            if (bVipBack && !UserConfig.isVip && UserConfig.bVipBackAd) {
                AdLoader.loadInteractionAd(requireActivity(), StringDecoder.huren("dV5XcUM="))
            }
            bVipBack = false
        }
        viewModel.mVipDramaResult.observe(this){ it->
            if (!it.isNullOrEmpty()){
                mDramaList.clear()
                mDramaList.addAll(it)
                mSourceList.clear()
                mSourceList.addAll(it)
                mDramaAdapter.notifyDataSetChanged()
            }
        }
    }

    // 列表到底时把原始数据再追加一遍，实现循环滚动
    private fun loadMore(){
        val size = mDramaList.size
        mDramaList.addAll(mSourceList)
        mDramaAdapter.notifyItemRangeInserted(size,mSourceList.size)
    }

    private fun requestVipDrama(){
        viewModel.requestVipDrama()
    }

    override fun initData() {
        requestVipDrama()
    }


    private fun startVipBtnAnim() {
        mVipBtnAnim = ValueAnimator.ofFloat(1f, 1.2f)
        mVipBtnAnim?.interpolator = LinearInterpolator()
        mVipBtnAnim?.duration = 1000
        mVipBtnAnim?.repeatCount = -1
        mVipBtnAnim?.repeatMode = ValueAnimator.REVERSE

        mVipBtnAnim?.addUpdateListener {
            val value = it.animatedValue as Float
            binding.btnOpen.scaleX = value
            binding.btnOpen.scaleY = value
        }
        mVipBtnAnim?.start()
    }

    private fun stopVipBtnAnim() {
        if (mVipBtnAnim != null) {
            mVipBtnAnim?.removeAllUpdateListeners()
            mVipBtnAnim?.removeAllListeners()
            mVipBtnAnim?.cancel()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_VIP_PAGE) {
            bVipBack = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopVipBtnAnim()
    }

    override fun onResume() {
        super.onResume()
        BarUtils.setStatusBarVisibility(requireActivity(), true)
    }
}
