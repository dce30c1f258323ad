package com.branevan.game.commongamenew.drama.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.TenRedEnvelopeBean
import unnamed.StringDecoder

class TenRedEnvelopeAdapter(data: MutableList<TenRedEnvelopeBean>? = null) :
    BaseQuickAdapter<TenRedEnvelopeBean, BaseViewHolder>(R.layout.item_ten_redenvelope, data) {
    override fun convert(holder: BaseViewHolder, item: TenRedEnvelopeBean) {
        holder.itemView.alpha = if (item.isReceived){
            0.5f
        }else{
            1.0f
        }
        holder.getView<TextView>(R.id.tv_unit).text = StringDecoder.decode("ouvk")
        holder.getView<TextView>(R.id.tv_receive).text =
            StringDecoder.decode(if (item.needAd) "rszhpP7k" else "oOzepPbJk9H+j9an")

        holder.getView<View>(R.id.iv_video_logo).visibility = if (item.needAd){
            View.VISIBLE
        }else{
            View.GONE
        }

        holder.getView<Group>(R.id.group_money).visibility = if (item.isReceived){
            View.GONE
        }else{
            View.VISIBLE
        }

        holder.getView<TextView>(R.id.tv_received).let {
            it.text = StringDecoder.decode("otnVqNP0")
            it.visibility = if (item.isReceived) View.VISIBLE else View.GONE
        }


    }
}
