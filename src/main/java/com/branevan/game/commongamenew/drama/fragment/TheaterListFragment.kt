/*
 * Shows a paged list of dramas in a RecyclerView inside a refresh layout, with pages supplied by
 * TheaterListViewModel. initData subscribes to dramaLiveData and requests the first page; each
 * emission is wrapped as DramaFeedItem rows in mDramaList and reported to the adapter through
 * notifyDataChange. The observer uses the adapter created in initView, so that adapter must exist
 * before the first page arrives. Scrolling near the end requests the next page, while the footer's
 * load-more appends a copy of the current rows. Tapping an item opens either the VIP page, for a
 * result, or the drama detail; returning from the VIP page sets bVipBack, which the user-info
 * observer consumes to decide on an interstitial ad.
 */
package com.branevan.game.commongamenew.drama.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.FragmentDramaListBinding
import com.branevan.game.commongamenew.drama.PageHelper
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.adapter.ClassifyDramaListAdapter
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.bean.DramaFeedItem
import com.branevan.game.commongamenew.drama.viewmodel.TheaterListViewModel
import com.branevan.game.commongamenew.widget.MyGridLayoutManager
import com.branevan.relaxbaseui.base.BaseFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.StringDecoder

/**
 * typeList is handed to the view model once, while type selects the layout manager and is passed
 * to both the adapter and every page request.
 */
class TheaterListFragment(private val typeList:List<String>? = ArrayList(), val type:String? = ""): BaseFragment<FragmentDramaListBinding>(R.layout.fragment_drama_list) {
    private val viewModel by lazy { getFragmentScopeViewModel(TheaterListViewModel::class.java) }
    private val mDramaList: MutableList<DramaFeedItem> = ArrayList()
    private val scene = StringDecoder.huren("oufApO3Ik9LN")
    private val appScope = CoroutineScope(Dispatchers.Main)
    /**
     * Offset from the end of the list that triggers the next page. It is recomputed from each
     * non-empty page as half its size, bumped to odd: a page of 10 gives 5, 8 gives 5 and 12 gives
     * 7.
     */
    private var startLoadMorePosition = 6 //距离最后多余3行数据的时候进行预加载
    private var bVipBack = false
    private var loadMore = false
    private var isNoMoreData = false
    private var currentItemPosition = 0
    private lateinit var mClassifyDramaListAdapter: ClassifyDramaListAdapter
    override fun initData() {
        viewModel.setDramaTypeList(typeList)
        viewModel.dramaLiveData.observe(this) { value ->
            val lastPosition = (mClassifyDramaListAdapter.itemCount-1)
            var size: Int = value.size
            value.forEach {
                mDramaList.add(DramaFeedItem(0, it))
            }
            // For an empty page, the list is appended to itself and that count is reported as
            // inserted: 20 rows become 40, with 20 reported.
            if(value.isEmpty()){
                size = mDramaList.size
                mDramaList.addAll(mDramaList)
            }else{
                val quo: Int = value.size / 2
                startLoadMorePosition = if (quo % 2 == 0) quo + 1 else quo
            }
            notifyDataChange(lastPosition, size)
        }
        loadNextPage()
    }

    //下一页
    private fun loadNextPage(){
        viewModel.loadMore(type)
    }

    override fun initView() {
        binding?.run {
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
            refreshLayout.setOnLoadMoreListener {
                // Same self-append as for an empty page, so the footer always doubles the current
                // rows.
                val lastPosition = mClassifyDramaListAdapter.itemCount
                val size: Int = mDramaList.size
                mDramaList.addAll(mDramaList)
                notifyDataChange(lastPosition, size)
            }
        }

        binding?.listView?.let {
            val listView = binding?.listView
            // A match on this type gives a single vertical column; any other type, null included,
            // gives a two-column grid.
            listView?.layoutManager = if(type == StringDecoder.huren("oO3KqOba")){
                LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
            }else{
                MyGridLayoutManager(requireContext(), 2)
            }
            mClassifyDramaListAdapter = ClassifyDramaListAdapter(requireActivity(),mDramaList,type)
            listView?.adapter = mClassifyDramaListAdapter


            mClassifyDramaListAdapter.setOnItemClickListener { _, _, position ->
                if (position >= mDramaList.size) return@setOnItemClickListener
                val item = mDramaList[position]
                // The request code lets onActivityResult recognise the return from the VIP page.
                if (item.vipVideo == 1 && !UserConfig.isVip) {
                    PageHelper.jumpToVipPageForResult(
                        this, REQUEST_CODE_VIP_PAGE, StringDecoder.huren("rsjxqNDHDBoIjuGi1sD408vU"),item
                    )
                } else {
                    PageHelper.jumpToDramaDetail(
                        requireContext(), scene, DramaBean.copy(item.drama!!)
                    )
                }
                SensorHelper.trackClick(scene, StringDecoder.huren("oOzepPbJne/zj9CW"), item.title)
            }
            binding?.listView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recycler: RecyclerView, state: Int) {}

                override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recycler, dx, dy)
                    // Both the linear and the grid layout managers are LinearLayoutManagers
                    val layoutManager = recycler.layoutManager as LinearLayoutManager
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    // This is an equality test, so it fires only when exactly this position is the
                    // last visible one: with 40 rows and an offset of 5, that position is 35.
                    if (lastVisiblePosition == layoutManager.itemCount - startLoadMorePosition) {
                        // Only downward scrolls count, and remembering the position stops repeated
                        // onScrolled calls from requesting the same page again.
                        if (dy > 0 && currentItemPosition != lastVisiblePosition) {
                            currentItemPosition = lastVisiblePosition
                            // Once set, notifyDataChange uses range inserts instead of a full
                            // refresh.
                            loadMore = true
                            loadNextPage()
                        }
                    }
                }
            })

            viewModel.mUserInfoResult.observe(this@TheaterListFragment){
                // Ignores updates once the host activity is gone or finishing.
                if(!isRunning){
                    return@observe
                }
                if (bVipBack && !UserConfig.isVip && UserConfig.bVipBackAd) {
                    AdLoader.loadInteractionAd(
                        requireActivity(),
                        StringDecoder.huren("dV5XcUM=")
                    )
                }
                // Cleared on every update, so one VIP return can show the ad at most once.
                bVipBack = false
            }
        }
    }

    /**
     * A range insert keeps existing rows in place and also ends the footer's loading state; a full
     * refresh is used until loadMore is set.
     */
    private fun notifyDataChange(lastPosition:Int = 0, size:Int = 0){
        if (loadMore) {
            mClassifyDramaListAdapter.notifyItemRangeInserted(lastPosition, size)
            binding?.refreshLayout?.finishLoadMore()
        } else {
            mClassifyDramaListAdapter.notifyDataSetChanged()
        }
    }

    private val isRunning: Boolean
        get() = !isDetached && activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing;

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code counts, so cancelling the VIP page also arms the ad check.
        if (requestCode == REQUEST_CODE_VIP_PAGE) {
            bVipBack = true
        }
    }

    companion object {
        const val REQUEST_CODE_VIP_PAGE = 1000
    }
}
