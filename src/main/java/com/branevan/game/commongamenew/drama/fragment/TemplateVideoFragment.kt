/*
 * Shows a vertically paged list of templates read from a JSON asset. initView sets up the
 * RecyclerView with a vertical layout and a PagerSnapHelper, and gives the adapter the shared
 * mDataList. initData parses the asset on the IO dispatcher, appends the results to that same list
 * and notifies the adapter on the main thread. It therefore relies on initView having assigned
 * mAdapter before the refresh runs.
 */
package com.branevan.game.commongamenew.drama.fragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.FragmentTemplateVideoBinding
import com.branevan.game.commongamenew.drama.adapter.TemplateVideoAdapter
import com.branevan.game.commongamenew.drama.bean.TemplateBean
import com.branevan.relaxbaseui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder
import java.io.InputStream
import java.io.InputStreamReader

class TemplateVideoFragment : BaseFragment<FragmentTemplateVideoBinding>(R.layout.fragment_template_video) {
    /**
     * The adapter holds this list by reference, so rows appear only after items are added here and
     * the adapter is notified.
     */
    private val mDataList = mutableListOf<TemplateBean>()
    private lateinit var mAdapter: TemplateVideoAdapter
    override fun initData() {
        // Load the template list from assets off the main thread, then refresh the list on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            val assetManager = requireContext().assets
            // The asset file name is stored encoded and turned into a plain name by StringDecoder
            // at runtime before the file is opened.
            val inputStream: InputStream = assetManager.open(StringDecoder.decode("MwsKMR0TDhYnGTZEQBk2GC0dCC8="))
            val inputStreamReader = InputStreamReader(inputStream)
            // A TypeToken keeps the generic element type, so Gson builds TemplateBean objects
            // rather than untyped maps.
            val listType = object : TypeToken<List<TemplateBean>>() {}.type
            val dataList: List<TemplateBean> = Gson().fromJson<List<TemplateBean>>(
                inputStreamReader, listType
            )
            // An empty JSON array leaves the list unchanged and skips the refresh.
            if (dataList.isNotEmpty()){
                mDataList.addAll(dataList)
                withContext(Dispatchers.Main){
                    // mAdapter is lateinit, so reaching this before initView assigns it throws.
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView() {
        binding.rcyView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val pagerSnapHelper = PagerSnapHelper()
        // Snapping settles the list on a single item after each fling, giving page-by-page
        // scrolling.
        pagerSnapHelper.attachToRecyclerView(binding.rcyView)
        mAdapter = TemplateVideoAdapter(mDataList)
        binding.rcyView.adapter = mAdapter
    }
}
