/*
 * Hosts one feed item's drama player. setData stores the item, and the first playDrama builds a
 * DJX drama-detail widget from it and puts its fragment into a container with a generated id. Page
 * and playback events from the widget update the item and go to the listener. Pause, resume, index
 * switching and hidden changes act on the widget only if it exists. destroyDrama removes and
 * destroys it and clears it, so the next playDrama builds a new one.
 */
package com.branevan.game.commongamenew.drama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.adapter.DramaDetailsAdapter
import com.branevan.game.commongamenew.drama.bean.DramaFeedItem
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.IDJXDramaListener
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDrama

/**
 * 推荐页的短剧条目：在自己的容器里放 DJX 播放器，播放事件转给 [DramaDetailsAdapter.DramaListener]
 */
class RecommendDramaItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // 每个条目一个独立 id 的容器，播放器 Fragment 放在这里
    private val mContainer = FrameLayout(context).apply { id = View.generateViewId() }
    private var mItem: DramaFeedItem? = null
    private var mWidget: IDJXWidget? = null

    init {
        // The container fills this view, so the player fragment takes the item's whole area.
        addView(mContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setData(item: DramaFeedItem) {
        mItem = item
        // If no tv_title view is found under this view, the title is simply not set.
        findViewById<TextView>(R.id.tv_title)?.text = item.title
    }

    fun playDrama(fm: FragmentManager, listener: DramaDetailsAdapter.DramaListener?) {
        // Without a prior setData, playDrama does nothing.
        val item = mItem ?: return
        val widget = mWidget
        // An existing widget is only resumed, not rebuilt, so the listener passed to this later
        // call is not used.
        if (widget != null) {
            widget.resume()
            return
        }
        val drama = DJXDrama().apply {
            id = item.id
            title = item.title
            coverImage = item.coverImage
            total = item.total
            status = item.status
            type = item.type
            index = item.index
        }
        val params = DJXWidgetDramaDetailParams.obtain(drama).listener(object : IDJXDramaListener() {
            override fun onDJXPageChange(index: Int, map: MutableMap<String, Any>?) {
                // The shared item's index and currentSerial both take the new page index before
                // the listener sees it.
                item.index = index
                item.currentSerial = index
                listener?.onDramaPageChange(item)
            }

            override fun onDJXVideoPlay(map: MutableMap<String, Any>?) {
                listener?.onDramaPlay(item)
            }

            override fun onDJXVideoPause(map: MutableMap<String, Any>?) {
                listener?.onDramaPause(item)
            }

            override fun onDJXVideoContinue(map: MutableMap<String, Any>?) {
                listener?.onDramaContinue(item)
            }

            override fun onDJXVideoCompletion(map: MutableMap<String, Any>?) {
                listener?.onDramaComplete(item)
            }
        })
        mWidget = DJXSdk.factory().createDramaDetail(params).also {
            // commitNow attaches the fragment at once. Allowing state loss lets this run even
            // after the host has saved its state.
            fm.beginTransaction().replace(mContainer.id, it.fragment).commitNowAllowingStateLoss()
        }
    }

    fun destroyDrama(fm: FragmentManager) {
        mWidget?.let {
            fm.beginTransaction().remove(it.fragment).commitNowAllowingStateLoss()
            it.destroy()
        }
        // The widget is cleared even when none existed, so the next playDrama always builds
        // afresh.
        mWidget = null
    }

    fun onHiddenChanged(hidden: Boolean) {
        if (hidden) pauseDrama() else resumeDrama()
    }

    fun pauseDrama() {
        mWidget?.pause()
    }

    fun resumeDrama() {
        mWidget?.resume()
    }

    fun switchDramaIndex(index: Int) {
        mWidget?.setCurrentDramaIndex(index)
    }
}
