/*
 * Binds DramaBean items into a caller-chosen layout, showing a cover, a title and an
 * HTML-formatted episode-progress line built from currentSerial and total.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.DramaBean

import unnamed.ImageRequestManager
import unnamed.StringDecoder

/**
 * Because the layout id is passed in, any layout used must contain the cover, part_num and name
 * views that convert looks up.
 */
class MyDramaAdapter(dateList: MutableList<DramaBean>,layout:Int) :
    BaseQuickAdapter<DramaBean, BaseViewHolder>(layout, dateList) {

    override fun convert(holder: BaseViewHolder, item: DramaBean) {
        val cover = holder.getView<ImageView>(R.id.cover)

        ImageRequestManager.with(context)
            .load(item.coverImage)
            .into(cover)

        // Html.fromHtml turns the decoded markup pieces, joined around currentSerial and total,
        // into styled text.
        holder.getView<TextView>(R.id.part_num)
            .text= Html.fromHtml(StringDecoder.huren("ewgILwVSGRwUBSsMEFkVAQQrXgdTTJ/v0I3Fug==")+item.currentSerial+StringDecoder.huren("rvXhfV4UFR0MVHbUt8s=")+item.total+"集")

        holder.setText(R.id.name,item.title)
    }

}
