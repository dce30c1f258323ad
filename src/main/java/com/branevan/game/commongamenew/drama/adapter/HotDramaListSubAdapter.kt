/*
 * Binds DJXDrama items into sub-list rows with a title, an episode summary, a tips line and a
 * cover image loaded through ImageRequestManager.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.commongamenew.R

import kotlin.random.Random

import unnamed.ImageRequestManager
import unnamed.StringDecoder

class HotDramaListSubAdapter(
    data: MutableList<DJXDrama>? = null
) : BaseQuickAdapter<DJXDrama, BaseViewHolder>(
    R.layout.item_hot_drama_list_sub, data
) {

    override fun convert(holder: BaseViewHolder, item: DJXDrama) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTotal = holder.getView<TextView>(R.id.tv_total)
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val tvTips = holder.getView<TextView>(R.id.tv_tips)
        tvTitle.text=item.title
        // The summary joins total with decoded text and picks one of two decoded strings depending
        // on whether status is 0.
        tvTotal.text="共"+item.total+StringDecoder.huren("rvXhrs36")+StringDecoder.huren(if(item.status==0)"otnVpN/+ncjr" else "r9H5qczPnsvV")+"）"
        // Drawn fresh on each bind from 50 to 87 inclusive, since the upper bound is exclusive, so
        // a rebound row can show a different number.
        val nextInt = Random.nextInt(50, 88)
        tvTips.text=StringDecoder.huren("oPLspN/+n/zXguyr")+nextInt+"元"

        // Loads with the application context rather than the adapter's context.
        ImageRequestManager.with(context.applicationContext)
            .load(item.coverImage)
            .into(ivCover)
    }
}
