/*
 * Binds a mixed feed of DramaFeedItem rows. Type 0 rows show a drama card with a title, an episode
 * summary, a tips line and a cover. Type 1 rows host a feed ad that AdLoader loads into the row's
 * container. BaseMultiItemQuickAdapter chooses each row's layout from the item type registered in
 * init.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.bean.DramaFeedItem
import com.branevan.game.utils.util.DisplayUtil

import kotlin.random.Random

import unnamed.ImageRequestManager
import unnamed.StringDecoder

class NewHotDramaListAdapter(
    val activity: Activity,data: MutableList<DramaFeedItem>? =null) :
    BaseMultiItemQuickAdapter<DramaFeedItem, BaseViewHolder>(data) {

    /**
     * Types 0 and 1 map to the card and ad layouts; convert switches on the same values and binds
     * nothing for any other type.
     */
    init {
        addItemType(0, R.layout.item_classify_drama_list_layout_hot)
        addItemType(1, R.layout.item_drama_home_feed_ad)
    }

    override fun convert(holder: BaseViewHolder, item: DramaFeedItem) {
        when(holder.itemViewType){
            0->{
                val cover = holder.getView<ImageView>(R.id.cover)
                val itemLayout = holder.getView<QMUIConstraintLayout>(R.id.item_layout)
                // The 6 dp corner radius is converted to pixels for the device density.
                itemLayout.setRadius(DisplayUtil.dp2px(context,6))

                holder.setText(R.id.name, item.title)
                // Picks one of two decoded status strings depending on whether status is 0.
                holder.setText(R.id.part_num,"共"+item.total+StringDecoder.huren("rvXhrs36")+StringDecoder.huren(if(item.status==0)"otnVpN/+ncjr" else "ofLNpN/+ncjr")+"）")

                // Tips value from 50 to 87, drawn again on every bind.
                val nextInt = Random.nextInt(50, 88)
                holder.setText(R.id.tv_tips, StringDecoder.huren("oPLspN/+n/zXguyr") +nextInt+"元")

                ImageRequestManager.with(context)
                    .load(item.coverImage)
                    .into(cover)
            }
            1->{
                val feedAdContainer = holder.getView<ViewGroup>(R.id.feed_ad_container)
                // An ad load is requested on every bind of an ad row, using the current activity
                // and that row's container.
                AdLoader.loadFeedAd(activity,feedAdContainer,StringDecoder.huren("dV5Xc0E="))
            }
        }
    }

}
