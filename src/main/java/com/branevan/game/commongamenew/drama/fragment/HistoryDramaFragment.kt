package com.branevan.game.commongamenew.drama.fragment

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.djx.DJXSdk
import com.branevan.game.base.event.BaseEvent
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.FragmentHistoryDramasBinding
import com.branevan.game.commongamenew.drama.DataManger
import com.branevan.game.commongamenew.drama.HistoryDataModel
import com.branevan.game.commongamenew.drama.HomeDataModel
import com.branevan.game.commongamenew.drama.PageHelper
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.activity.DramaDetailsActivity
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.adapter.HistoryListAdapter
import com.branevan.game.commongamenew.drama.adapter.MyDramaAdapter
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.data.callback.DataCallback
import com.branevan.game.data.net.RequestNetData
import com.branevan.relaxbaseui.base.BaseFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.EventCenter
import unnamed.StringDecoder

class HistoryDramaFragment : BaseFragment<FragmentHistoryDramasBinding>(R.layout.fragment_history_dramas) {
    private val TAG = HistoryDramaFragment::class.java.simpleName
    private val appScope = CoroutineScope(Dispatchers.Main)
    private val viewHistoryModel by lazy { getActivityScopeViewModel(HistoryDataModel::class.java) }
    private val viewModel by lazy { getActivityScopeViewModel(HomeDataModel::class.java) }
    private var listAdapter: HistoryListAdapter? = null
    private var mShowList: MutableList<DramaBean> = mutableListOf<DramaBean>()
    private var mRecentList: MutableList<DramaBean> = mutableListOf<DramaBean>()
    private var mDramaAdapter: MyDramaAdapter? = null
    private var isInit = false
    private var bVipBack = false

    companion object {
        const val REQUEST_CODE_VIP_PAGE = 1000
    }

    private fun initAllData() {
        if (isInit) {
            return
        }
        viewHistoryModel.requestHistoryData()
        viewHistoryModel.mHistoryDateResult.observe(this) { it ->
            if (it) {
                mShowList.clear()
                if ( DataManger.mHistoryDramaList.size < 6) {
                    mShowList.addAll( DataManger.mHistoryDramaList)
                } else {
                    mShowList.addAll( DataManger.mHistoryDramaList.subList(0, 6))
                }
                listAdapter?.notifyDataSetChanged()
            }
        }
        isInit = true
    }

    private fun isRunning(): Boolean {
        return !isDetached && activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing
    }

    override fun initData() {
        appScope.launch {
            // poll until the drama SDK reports a successful start
            while (!DJXSdk.isStartSuccess()) {
                delay(50L)
            }
        }
        initAllData()

    }

    override fun initView() {
        binding.listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        listAdapter = HistoryListAdapter(mShowList, R.layout.item_history_list_drama_layout)
        binding.listView.adapter = listAdapter
        binding.recentRecy.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mDramaAdapter = MyDramaAdapter(mRecentList, R.layout.item_my_drama)
        mDramaAdapter?.addChildClickViewIds(R.id.cancel_follow_up)
        mDramaAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val drama = adapter.getItem(position) as DramaBean
            if (view.id == R.id.cancel_follow_up) {
                mRecentList.remove(drama)
                if (mRecentList.isEmpty()) {
                    binding.historyEmpty.visibility = View.VISIBLE
                } else {
                    binding.historyEmpty.visibility = View.GONE
                }
                adapter.notifyItemRemoved(position)
                SensorHelper.trackClick(StringDecoder.decode("r8nlpu35kt3Ij+Sk29vm"), StringDecoder.decode("ouHxp8f6kszFj9CW"), drama.title)
                val videoObj = JSONObject()
                videoObj.put(StringDecoder.decode("Lgo="), drama.id)
                videoObj.put(StringDecoder.decode("MQcDJB4hFQYKCTw="), drama.source)
                val data = JSONObject()
                data.put(StringDecoder.decode("MhwL"), StringDecoder.decode("MAYGLRRfHRIVD3RBXhsqWiIaSCgQE1UQGQQ6VF45PForCwQ1"))
                data.put(StringDecoder.decode("Nw8VIBw="), videoObj)
                RequestNetData.postLuwanRequest(data, object : DataCallback {
                    override fun callback(obj: JSONObject) {
                    }
                })
            }
        }
        mDramaAdapter?.setOnItemClickListener { adapter, view, position ->
            val drama = adapter.getItem(position) as DramaBean
            if (drama.vipVideo == 1 && !UserConfig.isVip) {
                PageHelper.jumpToVipPageForResult(
                    fragment = this@HistoryDramaFragment,
                    requestCode = REQUEST_CODE_VIP_PAGE,
                    from = StringDecoder.decode("rsjxqNDHDBoIjuGi1sD408vU"),
                    dramaBean = drama
                )

            } else {
                val intent = Intent(requireContext(), DramaDetailsActivity::class.java)
                intent.putExtra(StringDecoder.decode("NA0CLxQ="), StringDecoder.decode("r8nlpu35kt3Ij+Sk"))
                intent.putExtra(StringDecoder.decode("IxwGLBA="), drama)
                startActivity(intent)
            }
        }
        binding.toLookDrama.setOnClickListener {
            EventCenter.getInstance().post(BaseEvent(10002, 1))
        }
        binding.recentRecy.adapter = mDramaAdapter
        listAdapter?.setOnItemClickListener { adapter, view, position ->
            if ( DataManger.mHistoryDramaList[position].vipVideo == 1 && !UserConfig.isVip) {
                PageHelper.jumpToVipPageForResult(
                    fragment = this@HistoryDramaFragment,
                    requestCode = REQUEST_CODE_VIP_PAGE,
                    from = "",
                    dramaBean =  DataManger.mHistoryDramaList[position]
                )

            } else {
                val intent = Intent(requireContext(), DramaDetailsActivity::class.java)
                intent.putExtra(StringDecoder.decode("NA0CLxQ="), StringDecoder.decode("r8nlpu35kt3Ij+Sk"))
                intent.putExtra(StringDecoder.decode("Lgo="),  DataManger.mHistoryDramaList[position].id)
                intent.putExtra(StringDecoder.decode("NAESMxIX"),  DataManger.mHistoryDramaList[position].source)
                startActivity(intent)
            }
            SensorHelper.trackClick(StringDecoder.decode("r8nlpu35kt3Ij+Sk29vm"), StringDecoder.decode("oOzepPbJnezVj9CW"),  DataManger.mHistoryDramaList[position].title)
        }

        viewModel.mFavoriteRecords.observe(this) {
            if (it?.voList != null) {
                mRecentList.clear()
                mRecentList.addAll(it.voList)
            }
            if (it != null && it.voList != null && it.voList.isNotEmpty()) {
                binding.historyEmpty.visibility = View.GONE
            } else {
                binding.historyEmpty.visibility = View.VISIBLE
            }
            mDramaAdapter?.notifyDataSetChanged()
        }
        viewModel.mUserInfoResult.observe(this) {
            if (!isRunning()){
                return@observe
            }
            if (bVipBack && !UserConfig.isVip && UserConfig.bVipBackAd) {
                AdLoader.loadInteractionAd(requireActivity(), StringDecoder.decode("dV5XcUM="))
            }
            bVipBack = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_VIP_PAGE) {
            bVipBack = true
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.logI(TAG, StringDecoder.decode("KAAvKBUWHx07AjhfVR83"))
        if (!hidden) {
            mShowList.clear()
            if (DataManger.mHistoryDramaList.size < 6) {
                mShowList.addAll(DataManger.mHistoryDramaList)
            } else {
                mShowList.addAll(DataManger.mHistoryDramaList.subList(0, 6))
            }
            listAdapter?.notifyDataSetChanged()
            SensorHelper.trackPageView(StringDecoder.decode("r8nlpu35kt3Ij+Sk29vm"))
        }
    }

    override fun onResume() {
        super.onResume()
        mShowList.clear()
        if (DataManger.mHistoryDramaList.size < 6) {
            mShowList.addAll(DataManger.mHistoryDramaList)
        } else {
            mShowList.addAll(DataManger.mHistoryDramaList.subList(0, 6))
        }
        listAdapter?.notifyDataSetChanged()
    }

}
