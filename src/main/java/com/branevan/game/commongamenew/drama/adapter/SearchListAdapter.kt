/*
 * Binds DramaBean search results with rounded corners, a title, a customType tag, an episode
 * summary, a cover and a VIP badge.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.utils.util.DisplayUtil

import unnamed.ImageRequestManager
import unnamed.StringDecoder

class SearchListAdapter(dateList: MutableList<DramaBean>) :
    BaseQuickAdapter<DramaBean, BaseViewHolder>(R.layout.item_search_list_layout, dateList) {

    /**
     * The root view is cast to QMUIConstraintLayout, so the layout's root must be that type; its
     * 12 dp radius is converted to pixels.
     */
    override fun convert(holder: BaseViewHolder, item: DramaBean) {
        (holder.itemView as QMUIConstraintLayout).setRadius(DisplayUtil.dp2px(context,12))
        val cover = holder.getView<ImageView>(R.id.cover)

        holder.setText(R.id.name, item.title)
        holder.setText(R.id.tag, item.customType)

        // Picks one of two decoded status strings depending on whether status equals 0.
        holder.setText(R.id.part_num,"共"+item.total+StringDecoder.huren("rvXhrs36")+StringDecoder.huren(if(item.status==0)"otnVpN/+ncjr" else "ofLNpN/+ncjr")+"）")
        ImageRequestManager.with(context)
            .load(item.coverImage)
            .into(cover)

        // The badge shows only when vipVideo is exactly 1 and is set to GONE otherwise, so a
        // recycled row drops it.
        holder.getView<TextView>(R.id.tv_vip_tag).visibility=if (item.vipVideo==1) View.VISIBLE else View.GONE
    }

}
