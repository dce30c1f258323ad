/*
 * Drives playback for a list of hot-drama rows whose root views are HotDramaItemView.
 * onViewAttachedToWindow records each attached row by layout position in a map and in an
 * attach-order list, and onViewDetachedFromWindow removes it from both, so together they track the
 * attached rows. The host forwards lifecycle and scroll events. onPause and onResume act on the
 * most recently attached row. onScrollFinish starts the row at the given position and stops every
 * other attached row.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.app.Activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.HotDramaListItem
import com.branevan.game.commongamenew.drama.widget.HotDramaItemView

import unnamed.StringDecoder

class HotDramaListAdapter(
    val activity: Activity,
    data: MutableList<HotDramaListItem>
) : BaseQuickAdapter<HotDramaListItem, BaseViewHolder>(
    R.layout.item_hot_drama_list, data
) {

    private val TAG=HotDramaListAdapter::class.java.simpleName

    /**
     * Attached views keyed by layout position; a second attach at the same position replaces the
     * earlier view.
     */
    private val mHotDramaItemViewMap=mutableMapOf<Int, HotDramaItemView>()
    /**
     * Positions in attach order; the last element is the row that onPause and onResume act on, and
     * remove() in detach drops only the first occurrence of a position.
     */
    private val mHotDramaItemViewList= mutableListOf<Int>()


    /**
     * Pauses only the last-attached view, and only if it is still attached to a window; does
     * nothing when no row is attached.
     */
    fun onPause(){
        if(mHotDramaItemViewList.isNotEmpty()){
            val view = mHotDramaItemViewMap[mHotDramaItemViewList[mHotDramaItemViewList.size-1]]
            if(view?.isAttachedToWindow==true){
                view.pauseDrama()
            }
        }
    }

    /**
     * Resumes the last-attached view under the same two checks as onPause.
     */
    fun onResume(){
        if(mHotDramaItemViewList.isNotEmpty()){
            val view = mHotDramaItemViewMap[mHotDramaItemViewList[mHotDramaItemViewList.size-1]]
            if(view?.isAttachedToWindow==true){
                view.resumeDrama()
            }
        }
    }


    /**
     * Example: with rows 3, 4 and 5 attached and position 4, rows 3 and 5 get stopDrama and row 4
     * gets startDrama; if the position is not attached, every attached row is stopped.
     */
    fun onScrollFinish(position:Int){
        LogUtil.logI(TAG,StringDecoder.huren("KAA0IgMdFh8+AzdYQRJpFg==")+position)
        for (mutableEntry in mHotDramaItemViewMap) {
            val key = mutableEntry.key
            val value = mutableEntry.value
            if(key!=position){
                value.stopDrama()
            }else{
                value.startDrama(activity)
            }
        }
    }

    /**
     * Only binds data; playback is started from the attach and scroll callbacks, and the cast
     * requires the item layout's root to be a HotDramaItemView.
     */
    override fun convert(holder: BaseViewHolder, item: HotDramaListItem) {
        val adapterPosition = holder.layoutPosition
        val hotDramaItemView = holder.itemView as HotDramaItemView
        hotDramaItemView.setData(activity, item)

        LogUtil.logI(TAG,StringDecoder.huren("JAEJNxQADklY")+adapterPosition)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        val layoutPosition = holder.layoutPosition
        val hotDramaItemView = holder.itemView as HotDramaItemView

        // The first attached item starts playing once it is laid out
        if(mHotDramaItemViewList.isEmpty()){
            hotDramaItemView.post {
                hotDramaItemView.startDrama(activity)
            }
        }

        // Registration comes after the emptiness check, so that check sees the rows as they were
        // before this one attached.
        mHotDramaItemViewMap[layoutPosition]=hotDramaItemView
        mHotDramaItemViewList.add(layoutPosition)

        LogUtil.logI(TAG,StringDecoder.huren("KAAxKBQFOwcMCzpZVx4HWRAHCSUeBUBT")+layoutPosition)
    }

    /**
     * Calls destroyDrama on the detached view, then removes its position from both the map and the
     * attach-order list.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)

        val layoutPosition = holder.layoutPosition
        (holder.itemView as HotDramaItemView).destroyDrama()
        mHotDramaItemViewMap.remove(layoutPosition)
        mHotDramaItemViewList.remove(layoutPosition)

        LogUtil.logI(TAG,StringDecoder.huren("KAAxKBQFPhYMCzpZVx4VRCgDMCgfFhUEQko=")+layoutPosition)
    }
}
