/*
 * Binds a mixed list of drama cards and feed ads: init registers item type 0 to the drama card
 * layout and type 1 to the ad layout, and convert routes each holder by its view type. Drama cards
 * get a title, a total-and-status line, a tip with a random amount and a cover image. Ad cards
 * pass their container to AdLoader to fill.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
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

/**
 * activity is used only when an ad row is bound. Each row's layout comes from the DramaFeedItem
 * item type, matched against the two registrations in init.
 */
class ClassifyDramaListAdapter(val activity: Activity, dateList: MutableList<DramaFeedItem>,val type:String?="") :
    BaseMultiItemQuickAdapter<DramaFeedItem, BaseViewHolder>(dateList) {

    init {
        addItemType(0, R.layout.item_classify_drama_2_list_layout)
        addItemType(1, R.layout.item_drama_home_feed_ad)
    }

    private var position: Int = -1

    fun setPlayingIndex(index: Int) {
        position = index
    }

    override fun convert(holder: BaseViewHolder, item: DramaFeedItem) {
        when (holder.itemViewType) {
            0 -> handleDrama(holder, item)
            1 -> handleAd(holder, item)
        }
    }

    /**
     * Returns without touching any view when item.drama is null, so a recycled holder keeps
     * whatever it showed before.
     */
    private fun handleDrama(holder: BaseViewHolder, item: DramaFeedItem) {
        val videoView = holder.getView<View>(R.id.cover)
        val cover = holder.getView<View>(R.id.item_layout)
        val dramaBean = item.drama
        dramaBean?.let {
            val type = dramaBean.type
            if (type != null) {
                if (type.length >= 2) {
                    val subSequence = type.subSequence(0, 2).toString()
                }
            }
            holder.setText(R.id.name, dramaBean.title)
            (cover as QMUIConstraintLayout).setRadius(DisplayUtil.dp2px(context, 12))

            // VIP标签隐藏
            val vipView = holder.getView<TextView>(R.id.tv_vip_tag)
            vipView.visibility = View.GONE

            // 显示总数与状态
            holder.setText(
                R.id.part_num,
                "共${dramaBean.total}" + StringDecoder.huren("rvXhrs36") +
                    StringDecoder.huren(if (dramaBean.status == 0) "otnVpN/+ncjr" else "ofLNpN/+ncjr") + "）"
            )
            // 随机金额，范围 50 到 87
            val amount = Random.nextInt(50, 88)
            holder.setText(R.id.tv_tips, StringDecoder.huren("oPLspN/+n/zXguyr") + amount + "元")
            // 封面图
            ImageRequestManager.with(context).load(dramaBean.coverImage).into(videoView as ImageView)

        }
    }

    /**
     * A fresh AdLoader feed load into the recycled container starts every time an ad row is bound.
     * It is called without a callback, so this adapter never sees success or failure.
     */
    private fun handleAd(holder: BaseViewHolder, item: DramaFeedItem) {
        val adContainer = holder.getView<ViewGroup>(R.id.feed_ad_container)
        // 加载信息流广告
        AdLoader.loadFeedAd(activity, adContainer, StringDecoder.huren("dV5Xc0E="))
    }


}
