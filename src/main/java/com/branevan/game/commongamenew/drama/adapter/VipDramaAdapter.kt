package com.branevan.game.commongamenew.drama.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.DramaBean
import unnamed.ImageRequestManager

class VipDramaAdapter(data: MutableList<DramaBean>? = null) :
    BaseQuickAdapter<DramaBean, BaseViewHolder>(R.layout.item_vip_drama, data) {
    override fun convert(holder: BaseViewHolder, item: DramaBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_type, item.customType)
        holder.setText(R.id.tv_total, "共${item.total}集")
        ImageRequestManager.with(context.applicationContext)
            .load(item.coverImage)
            .into(holder.getView<ImageView>(R.id.iv_cover))
    }
}
