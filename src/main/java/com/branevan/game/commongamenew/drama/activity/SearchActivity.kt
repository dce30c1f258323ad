package com.branevan.game.commongamenew.drama.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.ActivitySearchBinding
import com.branevan.game.commongamenew.drama.DataManger
import com.branevan.game.commongamenew.drama.HomeDataModel
import com.branevan.game.commongamenew.drama.PageHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.adapter.SearchListAdapter
import com.branevan.game.commongamenew.drama.adapter.SearchRecommendAdapter
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.utils.util.DisplayUtil
import com.branevan.relaxbaseui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import unnamed.DisplayScale
import unnamed.ItemClickListener
import unnamed.StringDecoder

class SearchActivity : BaseActivity<ActivitySearchBinding>(R.layout.activity_search) {


    companion object {
        const val REQUEST_CODE_VIP_PAGE = 1000
    }

    private var bVipBack = false
    private lateinit var mSearchListAdapter: SearchListAdapter
    private lateinit var mSearchRecommendAdapter: SearchRecommendAdapter
    private val viewModel by lazy {
        getActivityScopeViewModel(HomeDataModel::class.java)
    }

    private val appScope = CoroutineScope(Dispatchers.Main)

    private var mSearchHistoryTextList = mutableListOf<String>()
    private var mSearchList = mutableListOf<DramaBean>()
    private var mRecommendList = mutableListOf<DramaBean>()


    private  fun checkVip() {
        viewModel.requestUserInfo()
    }

    private fun dpToPx(dpValue: Float): Float {
        return (dpValue * DisplayScale.density + 0.5f) // 转换公式
    }


    private fun isRunning(): Boolean {
        return !isDestroyed && !isFinishing
    }


    private fun showSearchText() {
        binding.searchHistory.removeAllViews()

        for (i in 0..mSearchHistoryTextList.size -1) {
            val text = TextView(this)
            text.text = mSearchHistoryTextList[i]
            text.setTextColor(Color.parseColor(StringDecoder.decode("ZFZfeUlKPg==")))
            text.textSize =  dpToPx(5f)
            text.setPadding(DisplayUtil.dp2px(this,10),DisplayUtil.dp2px(this,10),DisplayUtil.dp2px(this,10),DisplayUtil.dp2px(this,10))
            text.setBackgroundResource(R.drawable.search_tag_item_bg)
            binding.searchHistory.addView(text)
            val layoutParams = text.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, DisplayUtil.dp2px(this,12), DisplayUtil.dp2px(this,24), 0)
            text.layoutParams = layoutParams
        }
    }

    private fun startLoopHotWord() {
        val index = AtomicReference<Int?>(0)

        val hotWord = DataManger.mHotWordList
        if (hotWord == null || hotWord.isEmpty()) return
        appScope.launch(block = SearchActivityStartLoopHotWordClosure(index, this))
    }

    override fun initView(savedInstanceState: Bundle?) {


        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.transparent))

        mSearchHistoryTextList = DataManger.searchTextList

        startLoopHotWord()

        binding.searchHistory.setOnTagClickListener { view ->
            val item = view as TextView
            val s = item.text.toString()
            binding.searchEt.setText(s)
            DataManger.searchTextList = mSearchHistoryTextList
            viewModel.requestSearchTheater(s)

        }

        if (mSearchHistoryTextList.isNotEmpty()) {
            showSearchText()
            binding.clearBtn.visibility = View.VISIBLE
            binding.noDataText.visibility = View.GONE
        } else {
            binding.clearBtn.visibility = View.GONE
        }

        binding.searchList.layoutManager = GridLayoutManager(this, 2)
        binding.searchList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val space = DisplayUtil.dp2px(this@SearchActivity, 6)

                outRect.set(space, space, space, space) // 设置Item之间的间距

            }
        })
        mSearchListAdapter = SearchListAdapter(mSearchList)
        binding.searchList.adapter = mSearchListAdapter

        mSearchListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mSearchList[position]
            if (!UserConfig.isVip && item.vipVideo ==1){
                PageHelper.jumpToVipPageForResult(this, REQUEST_CODE_VIP_PAGE, StringDecoder.decode("oPHKpPjVnOPkje2T29vm"),item)
                return@setOnItemClickListener
            }
            val intent = Intent(this@SearchActivity, DramaDetailsActivity::class.java)


            intent.putExtra(StringDecoder.decode("NA0CLxQ="), StringDecoder.decode("of77psXQk9LN"))
            intent.putExtra(StringDecoder.decode("Lgo="), mSearchList[position].id)
            intent.putExtra(StringDecoder.decode("NAESMxIX"), mSearchList[position].source)
            intent.putExtra(StringDecoder.decode("IxwGLBA="),mSearchList[position])

            startActivity(intent)

        }


        binding.rcyRecommend.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcyRecommend.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val space = DisplayUtil.dp2px(this@SearchActivity, 5)

                outRect.set(space, 0, space, 0) // 设置Item之间的间距

            }
        })
        mSearchRecommendAdapter = SearchRecommendAdapter(mRecommendList)
        binding.rcyRecommend.adapter=mSearchRecommendAdapter

        mSearchRecommendAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as DramaBean

                if (item.vipVideo == 1 && !UserConfig.isVip) {
                    PageHelper.jumpToVipPageForResult(this@SearchActivity, REQUEST_CODE_VIP_PAGE, StringDecoder.decode("oPHKpPjVnOPkje2T29vm"))
                    return
                }
                val intent = Intent(this@SearchActivity, DramaDetailsActivity::class.java)


                intent.putExtra(StringDecoder.decode("NA0CLxQ="), StringDecoder.decode("of77psXQk9LN"))
                intent.putExtra(StringDecoder.decode("Lgo="), item.id)
                intent.putExtra(StringDecoder.decode("NAESMxIX"), item.source)
                intent.putExtra(StringDecoder.decode("IxwGLBA="),item)

                startActivity(intent)
            }
        })


        viewModel.mSearchRecommendResult.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            mRecommendList.addAll(it)

            mSearchRecommendAdapter.notifyDataSetChanged()
        }
        viewModel.mSearchResult.observe(this) {
            mSearchList.clear()
            if (it != null && it.size > 0) {
                mSearchList.addAll(it)


                binding.searchList.visibility = View.VISIBLE
                binding.noSearchGp.visibility = View.GONE
                binding.clearBtn.visibility = View.GONE
                binding.searchHistory.visibility = View.GONE
                binding.layoutRecommend.visibility = View.GONE
            } else {
                binding.searchTipText.text = StringDecoder.decode("ouvPqPLancjrjMet")
                binding.noSearchGp.visibility = View.VISIBLE
                binding.searchList.visibility = View.GONE
                binding.searchHistory.visibility = View.GONE
                binding.clearBtn.visibility = View.GONE
                binding.layoutRecommend.visibility = View.VISIBLE


            }


            mSearchListAdapter.notifyDataSetChanged()
        }
        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.clearBtn.setOnClickListener {
            mSearchHistoryTextList.clear()
            showSearchText()
            binding.clearBtn.visibility = View.GONE
            binding.noDataText.visibility = View.VISIBLE
            DataManger.searchTextList = mSearchHistoryTextList

        }

        binding.searchBtn.setOnClickListener {
            val text =  if (binding.searchEt.text.toString().isEmpty()) {
                binding.searchEt.hint.toString()
            } else {
                binding.searchEt.text.toString()
            }

            if (mSearchHistoryTextList.size > 8) {
                mSearchHistoryTextList.removeLast()
            }
            if (!mSearchHistoryTextList.contains(text)) {
                mSearchHistoryTextList.add(text)

            }
            DataManger.searchTextList = mSearchHistoryTextList

            viewModel.requestSearchTheater(text)
        }


        binding.searchEt.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //搜索结果
                viewModel.requestSearchTheater(binding.searchEt.text.toString())
            }
        })


        binding.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = if (binding.searchEt.text.toString().isEmpty()) {
                    binding.searchEt.hint.toString()
                } else {
                    binding.searchEt.text.toString()
                }

                if (mSearchHistoryTextList.size > 8) {
                    mSearchHistoryTextList.removeLast()
                }
                if (!mSearchHistoryTextList.contains(text)) {
                    mSearchHistoryTextList.add(text)
                    
                }

                DataManger.searchTextList = mSearchHistoryTextList
                viewModel.requestSearchTheater(text)
                true
            } else false
        }

        viewModel.mUserInfoResult.observe(this) { userInfo ->
            if (!isRunning()) {
                return@observe
            }
            if (bVipBack && !UserConfig.isVip && UserConfig.bVipBackAd) {
                AdLoader.loadInteractionAd(this, StringDecoder.decode("dV5XcUM="))
            }
            bVipBack = false
        }

        viewModel.requestSearchRecommendData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_VIP_PAGE) {
            bVipBack = true
            checkVip()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        viewModel.requestUserInfo()
    }

}
