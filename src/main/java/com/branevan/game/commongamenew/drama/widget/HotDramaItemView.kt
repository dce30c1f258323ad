/*
 * Binds one hot-list entry made of a title, a DJX player fragment and a three-column grid of sub
 * dramas, where tapping the title or a cell opens the drama page and logs a click. setData must be
 * called first, because opening a drama and starting playback both need the activity and item it
 * stores. The owner then controls playback through startDrama, pauseDrama, resumeDrama and
 * destroyDrama, and all four act on the single mWidget, which is created lazily.
 */
package com.branevan.game.commongamenew.drama.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.PageHelper
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.adapter.HotDramaListSubAdapter
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.bean.HotDramaListItem
import com.branevan.game.commongamenew.widget.MyGridLayoutManager
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDrama
import unnamed.StringDecoder

/**
 * 热门页的条目：热播短剧的标题和 DJX 播放器，下面六部短剧的网格；点标题或网格里的短剧进播放页
 */
class HotDramaItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val scene = StringDecoder.huren("oufApO3Ik9LN")
    private var mItem: HotDramaListItem? = null
    /**
     * Null until startDrama creates it and again after destroyDrama; when it is present,
     * startDrama resumes it instead of building a new one.
     */
    private var mWidget: IDJXWidget? = null
    private var mActivity: Activity? = null
    private val mSubAdapter = HotDramaListSubAdapter()
    private lateinit var mContainer: FrameLayout

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 每个条目一个独立 id 的容器，播放器 Fragment 放在这里
        mContainer = findViewById<FrameLayout>(R.id.fl_player).apply { id = View.generateViewId() }
        findViewById<TextView>(R.id.tv_title).setOnClickListener { mItem?.let { openDrama(it.drama) } }
        findViewById<RecyclerView>(R.id.rv_sub).run {
            layoutManager = MyGridLayoutManager(context, 3)
            adapter = mSubAdapter
        }
        mSubAdapter.setOnItemClickListener { _, _, position -> openDrama(mSubAdapter.data[position]) }
    }

    fun setData(activity: Activity, item: HotDramaListItem) {
        mActivity = activity
        mItem = item
        findViewById<TextView>(R.id.tv_title).text = item.drama.title
        mSubAdapter.setList(item.viewModel.getSubDramaList())
    }

    private fun openDrama(drama: DJXDrama) {
        val activity = mActivity ?: return
        PageHelper.jumpToDramaDetail(activity, scene, DramaBean.copy(drama))
        SensorHelper.trackClick(scene, StringDecoder.huren("oOzepPbJne/zj9CW"), drama.title)
    }

    fun startDrama(activity: Activity) {
        val item = mItem ?: return
        val widget = mWidget
        // Reuse the existing player rather than adding a second fragment.
        if (widget != null) {
            widget.resume()
            return
        }
        val params = DJXWidgetDramaDetailParams.obtain(item.drama)
        // Throws if the activity is not a FragmentActivity; commitNow attaches the fragment
        // synchronously, and the state-loss variant still commits after state has been saved.
        mWidget = DJXSdk.factory().createDramaDetail(params).also {
            (activity as FragmentActivity).supportFragmentManager.beginTransaction()
                .replace(mContainer.id, it.fragment).commitNowAllowingStateLoss()
        }
    }

    fun pauseDrama() {
        mWidget?.pause()
    }

    fun resumeDrama() {
        mWidget?.resume()
    }

    fun stopDrama() {
        // Only pauses, keeping the widget so that resumeDrama or startDrama can continue it.
        pauseDrama()
    }

    fun destroyDrama() {
        val widget = mWidget ?: return
        (mActivity as? FragmentActivity)?.supportFragmentManager?.beginTransaction()
            ?.remove(widget.fragment)?.commitNowAllowingStateLoss()
        widget.destroy()
        mWidget = null
    }
}
