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

class SearchRecommendAdapter(data:MutableList<DramaBean>?)
    :BaseQuickAdapter<DramaBean,BaseViewHolder>(R.layout.item_search_recommend,data) {

    override fun convert(holder: BaseViewHolder, item: DramaBean) {
        (holder.itemView as QMUIConstraintLayout).setRadius(DisplayUtil.dp2px(context,8))

        ImageRequestManager.with(context.applicationContext)
            .load(item.coverImage)
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.getView<ImageView>(R.id.iv_vip_tag).visibility =
            if (item.vipVideo==1) View.VISIBLE else View.GONE
        holder.getView<TextView>(R.id.tv_title).text = item.title
        holder.getView<TextView>(R.id.tv_type).text = item.customType
        holder.getView<TextView>(R.id.tv_total).text = "共${item.total}集"
    }
}
