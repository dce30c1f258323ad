/*
 * Binds DramaBean items into recommendation cards with rounded corners, a title, a two-character
 * tag, an episode count and a cover.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.DramaBean

import unnamed.ImageRequestManager

class RecommendListAdapter(dateList: MutableList<DramaBean>) :
    BaseQuickAdapter<DramaBean, BaseViewHolder>(R.layout.item_recommend_list_layout, dateList) {

    override fun convert(holder: BaseViewHolder, item: DramaBean) {
        val cover = holder.getView<ImageView>(R.id.cover)
        val itemLayout = holder.getView<QMUIConstraintLayout>(R.id.item_layout)
        // The radius 16 is passed as is, without the dp conversion the other adapters do through
        // DisplayUtil.dp2px.
        itemLayout.setRadius(16)
        // Takes the first two characters of type when it has at least two, else of customType, so
        // subSequence(0,2) requires customType to be at least two characters long in that case.
        val tagStr= if (item.type==null || item.type!!.length < 2) item.customType.subSequence(0,2).toString()
        else item.type!!.subSequence(0,2).toString()
        holder.setText(R.id.name, item.title)
        holder.setText(R.id.tag, tagStr)
        holder.setText(R.id.part_num, "共"+item.total+"集")

        ImageRequestManager.with(context)
            .load(item.coverImage)
            .into(cover)
    }

}
