/*
 * Shows the hot-drama list in a RecyclerView whose adapter plays the item the list settles on.
 * HotDramaViewModel supplies the data: its first result hands over the sub-drama id list and
 * requests the first page, and every page that arrives through hotDramaLiveData is appended to the
 * adapter. The refresh layout's own refresh and load-more are switched off; paging is driven by
 * the scroll listener instead. Pause and resume are passed straight to the adapter so playback
 * follows the fragment.
 */
package com.branevan.game.commongamenew.drama.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.FragmentDramaListBinding
import com.branevan.game.commongamenew.drama.adapter.HotDramaListAdapter
import com.branevan.game.commongamenew.drama.viewmodel.HotDramaViewModel
import com.branevan.relaxbaseui.base.BaseFragment

/**
 * 剧场 tab 里的热播榜页：热播短剧逐条播放（停在哪条播哪条），每条下面六部短剧；滑到底加载下一页
 */
class HotDramaFragment : BaseFragment<FragmentDramaListBinding>(R.layout.fragment_drama_list) {
    private val viewModel by lazy { getFragmentScopeViewModel(HotDramaViewModel::class.java) }
    private lateinit var mHotDramaListAdapter: HotDramaListAdapter

    override fun initView() {
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        mHotDramaListAdapter = HotDramaListAdapter(requireActivity(), mutableListOf())
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = mHotDramaListAdapter
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recycler: RecyclerView, state: Int) {
                // Acts only once scrolling stops, so the play position and the paging check run
                // once per scroll, not on every frame.
                if (state != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = recycler.layoutManager as LinearLayoutManager
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Prefers the first fully visible item; when none is fully visible the method
                // returns -1, for example with an item taller than the screen, so the first partly
                // visible item is used instead.
                mHotDramaListAdapter.onScrollFinish(if (position >= 0) position else layoutManager.findFirstVisibleItemPosition())
                // Seeing the last adapter position requests the next page.
                if (layoutManager.findLastVisibleItemPosition() == mHotDramaListAdapter.itemCount - 1) viewModel.loadMoreData()
            }
        })
    }

    override fun initData() {
        viewModel.hotDramaLiveData.observe(viewLifecycleOwner) { mHotDramaListAdapter.addData(it) }
        // When the hot-drama result arrives, its videoList is handed to the view model before the
        // first page is requested.
        viewModel.mHotDramaResult.observe(viewLifecycleOwner) {
            viewModel.setSubDramaIdList(it.videoList)
            viewModel.loadMoreData()
        }
        viewModel.getHotDramaData()
    }

    override fun onPause() {
        super.onPause()
        mHotDramaListAdapter.onPause()
    }

    override fun onResume() {
        super.onResume()
        mHotDramaListAdapter.onResume()
    }
}
