/*
 * Binds watch-history rows from DramaBean entries into a layout chosen by the caller. Each row
 * shows the title, a total-and-status line, the episode reached, the cover with 6dp rounded
 * corners and a VIP tag.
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

/**
 * The layout passed in must contain every view id that convert looks up.
 */
class HistoryListAdapter(dateList: MutableList<DramaBean>, layout: Int) :
    BaseQuickAdapter<DramaBean, BaseViewHolder>(layout, dateList) {

    override fun convert(holder: BaseViewHolder, item: DramaBean) {
        val imageView = holder.getView<ImageView>(R.id.cover)
        val cover = holder.getView<QMUIConstraintLayout>(R.id.item_layout)
        cover.setRadius(DisplayUtil.dp2px(context, 6))


        holder.setText(R.id.name, item.title)
        // 显示总数与状态
        holder.setText(
            R.id.part_num,
            "共${item.total}" + StringDecoder.huren("rvXhrs36") +
                StringDecoder.huren(if (item.status == 0) "otnVpN/+ncjr" else "ofLNpN/+ncjr") + "）"
        )
        // currentSerial is printed as is between the decoded prefix and the trailing episode unit.
        holder.setText(R.id.look_num, StringDecoder.huren("r8nlpu35kvTLjfWd") + item.currentSerial + "集")

        ImageRequestManager.with(context).load(item.coverImage).into(imageView)
        val vipView = holder.getView<TextView>(R.id.tv_vip_tag)
        // Visibility is set in both branches because holders are recycled. Only vipVideo equal to
        // 1 shows the tag; every other value hides it.
        if (item.vipVideo == 1) {
            vipView.visibility = View.VISIBLE
        } else {
            vipView.visibility = View.GONE
        }
    }

}
