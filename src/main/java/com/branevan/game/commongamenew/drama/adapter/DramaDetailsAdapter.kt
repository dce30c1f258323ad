/*
 * Drives a paged list in which drama rows play video and ad rows show feed ads, tracking the
 * attached rows in two maps keyed by layout position. Attach and detach callbacks fill and empty
 * those maps, start playback on the first attached drama row and tear playback down when a row
 * leaves. The host calls onScrollFinish when paging settles, which plays the drama at that
 * position or loads the ad there. Pause, resume, hidden and episode-switch calls all go to the
 * drama row recorded in mDramaPosition.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.bean.DramaFeedItem
import com.branevan.game.commongamenew.drama.widget.RecommendDramaItemView
import unnamed.StringDecoder

class DramaDetailsAdapter(dateList: MutableList<DramaFeedItem>, val fragment: Fragment) :
    BaseMultiItemQuickAdapter<DramaFeedItem, BaseViewHolder>(dateList) {

    private val TAG: String = DramaDetailsAdapter::class.java.simpleName

    /**
     * Holds only the drama rows that are currently attached. An empty map is what lets the next
     * attached drama row start playing by itself.
     */
    private val mRecommendDramaItemViewMap: MutableMap<Int, RecommendDramaItemView> = LinkedHashMap()
    private val mFeedAdMap: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Position from the previous onScrollFinish, used to work out the scroll direction when an ad
     * fails to load.
     */
    private var mLastPosition = 0
    /**
     * The drama row last told to play. Control calls look it up in the map and do nothing if that
     * row is no longer attached.
     */
    private var mDramaPosition = 0

    init {
        addItemType(0, R.layout.item_recommend_drama_list)
        addItemType(1, R.layout.item_drama_feed_ad)
    }

    private var mConvertListener: ConvertListener? = null
    private var mDramaListener: DramaListener? = null

    interface ConvertListener {
        fun convert(position: Int, item: DramaFeedItem, view: View)
    }

    interface DramaListener {
        fun onDramaPlay(dramaBean: DramaBean)

        fun onDramaPause(dramaBean: DramaBean)

        fun onDramaContinue(dramaBean: DramaBean)

        fun onDramaComplete(dramaBean: DramaBean)

        fun onDramaPageChange(dramaBean: DramaBean)
    }

    fun setConvertListener(convertListener: ConvertListener) {
        mConvertListener = convertListener
    }

    fun setDramaListener(dramaListener: DramaListener) {
        mDramaListener = dramaListener
    }

    override fun convert(holder: BaseViewHolder, item: DramaFeedItem) {
        val position = holder.layoutPosition
        LogUtil.logI(TAG, StringDecoder.huren("JAEJNxQADklY") + position)
        when (holder.itemViewType) {
            0 -> {
                // Drama layouts must have a RecommendDramaItemView as their root, or this cast
                // throws. Binding only sets data; playback starts from attach or onScrollFinish.
                val itemView = holder.itemView as RecommendDramaItemView
                itemView.setData(item)
            }

            // Ad rows get their content in onScrollFinish, not at bind time.
            1 -> {

            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.layoutPosition
        // The item is read by layout position, so data must still hold that index when the view
        // attaches.
        val item = data[position]
        when (item.itemType) {
            0 -> { // 首个挂载的条目直接开始播放
                val itemView = holder.itemView as RecommendDramaItemView
                // For example, when the list first shows position 0, the map is empty, so row 0
                // plays and becomes mDramaPosition. Rows attached later, such as 1, are only
                // recorded.
                if (mRecommendDramaItemViewMap.isEmpty()) {
                    itemView.playDrama(fragment.childFragmentManager, mDramaListener)
                    mDramaPosition = position
                }
                mRecommendDramaItemViewMap[position] = itemView
            }

            1 -> {
                mFeedAdMap[position] = holder.itemView
            }
        }
        LogUtil.logI(TAG, StringDecoder.huren("KAAxKBQFOwcMCzpZVx4HWRAHCSUeBUBT") + position)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val position = holder.layoutPosition
        when (data[position].itemType) {
            0 -> {
                val itemView = holder.itemView as RecommendDramaItemView
                // Playback is destroyed so an off-screen row never keeps playing. mDramaPosition
                // is left as is, so later control calls find no view and do nothing.
                itemView.destroyDrama(fragment.childFragmentManager)
                mRecommendDramaItemViewMap.remove(position)
            }

            1 -> {
                mFeedAdMap.remove(position)
            }
        }
        LogUtil.logI(TAG, StringDecoder.huren("KAAxKBQFPhYMCzpZVx4VRCgDMCgfFhUEQko=") + position)
    }

    /**
     * Called with the position that scrolling settled on. mLastPosition is updated last so that
     * loadFeedAd still receives the previous position.
     */
    fun onScrollFinish(position: Int) {
        val item = data[position]
        when (item.itemType) {
            0 -> {
                val itemView = mRecommendDramaItemViewMap[position]
                itemView?.playDrama(fragment.childFragmentManager, mDramaListener)
                mDramaPosition = position
            }

            1 -> {
                val adView = mFeedAdMap[position]?.findViewById<ViewGroup>(R.id.ad_container)
                adView?.let {
                    loadFeedAd(it, position, mLastPosition)
                }
            }
        }
        mLastPosition = position
    }

    private fun loadFeedAd(adContainer: ViewGroup, position: Int, lastPosition: Int) {
        AdLoader.loadFeedAd(
            fragment.requireActivity(),
            adContainer,
            StringDecoder.huren("dV5XcUk="),
            object : AdLoader.AdCallback {
                override fun onSuccess(ecpm: Int?) {}
                override fun onFail() {
                    // 广告加载失败时，沿滑动方向跳过该广告位
                    if (mLastPosition == position) {
                        // The target is 2 * position - lastPosition. Arriving at ad 4 from 3
                        // scrolls to 5, and arriving from 5 scrolls to 3. The equality check skips
                        // the jump once the user has already moved to another position.
                        recyclerView.smoothScrollToPosition(position - lastPosition + (position))
                    }
                }

                override fun onShow(ecpm: Int?) {}
            })
    }

    /**
     * This and the three methods below forward to the drama row at mDramaPosition. Each is a no-op
     * when that row is not in the attached map.
     */
    fun onHiddenChanged(hidden: Boolean) {
        val itemView = mRecommendDramaItemViewMap[mDramaPosition]
        itemView?.onHiddenChanged(hidden)
    }

    fun pauseDrama() {
        val itemView = mRecommendDramaItemViewMap[mDramaPosition]
        itemView?.pauseDrama()
    }

    fun resumeDrama() {
        val itemView = mRecommendDramaItemViewMap[mDramaPosition]
        itemView?.resumeDrama()
    }

    fun switchDramaIndex(index: Int) {
        val itemView = mRecommendDramaItemViewMap[mDramaPosition]
        itemView?.switchDramaIndex(index)
    }
}
