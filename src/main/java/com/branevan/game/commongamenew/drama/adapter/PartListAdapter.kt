/*
 * Binds episode cells. Locked episodes show the hb view. The cell whose episode number equals the
 * stored playing part shows a running Lottie animation and the frame instead of its number.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.PartBean

class PartListAdapter(dateList: MutableList<PartBean>) :
    BaseQuickAdapter<PartBean, BaseViewHolder>(R.layout.item_part_layout, dateList) {

    /**
     * Compared with PartBean.num rather than the adapter index, so it holds an episode number.
     */
    private var position=0

    /**
     * Only stores the value; cells change on their next bind.
     */
    fun setPlayingPart(position:Int){
        this.position=position
    }

    override fun convert(holder: BaseViewHolder, item: PartBean) {
        val partNum = holder.getView<TextView>(R.id.part_num)
        val hb = holder.getView<ImageView>(R.id.hb)
        val lottie = holder.getView<LottieAnimationView>(R.id.lottie_light)

        val frame = holder.getView<ImageView>(R.id.frame)

        partNum.text = item.num.toString()

        if(item.isUnLock){
            hb.visibility= View.GONE
        }else{
            hb.visibility= View.VISIBLE
        }

        // Both branches set all three views, so a recycled cell never keeps a previous item's
        // playing state; cancelAnimation stops a Lottie run left from an earlier bind.
        if(position==item.num){
            lottie.visibility=View.VISIBLE
            lottie.playAnimation()

            partNum.visibility=View.GONE
            frame.visibility=View.VISIBLE
        }else{
            lottie.visibility=View.GONE
            lottie.cancelAnimation()

            partNum.visibility=View.VISIBLE
            frame.visibility=View.GONE
        }
    }

}
