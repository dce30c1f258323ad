package com.branevan.game.commongamenew.drama.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.SignDataBean
import unnamed.StringDecoder

class SignAdapter(data:MutableList<SignDataBean.SignInfo>? = null) :
    BaseMultiItemQuickAdapter<SignDataBean.SignInfo,BaseViewHolder>(data){

    object ItemType{
        const val NORMAL = 0
        const val SPECIAL = 1
    }

    init {
        addItemType(ItemType.NORMAL,R.layout.item_sign_normal)
        addItemType(ItemType.SPECIAL,R.layout.item_sign_special)
    }
    override fun convert(holder: BaseViewHolder, item: SignDataBean.SignInfo) {
        val customW = if (holder.itemViewType == ItemType.SPECIAL){
            recyclerView.width / 2
        }else{
            recyclerView.width / 4
        }

        holder.itemView.layoutParams.width = customW

        val alpha2 = 0.5f
        val alpha1 = 1.0f
        // state 2: already received
        holder.itemView.alpha = if (item.state == 2) alpha2 else alpha1

        val tvDay = holder.getView<TextView>(R.id.tv_day)
        val tvUnit = holder.getView<TextView>(R.id.tv_unit)
        val tvMoney = holder.getView<TextView>(R.id.tv_money)
        val ivLogo = holder.getView<View>(R.id.iv_receive_logo)

        tvUnit.text = StringDecoder.decode("ouvk")
        tvDay.text = "第${item.week}天"
        tvMoney.text = StringDecoder.decode(if (holder.itemViewType == ItemType.SPECIAL) "dl5X" else "dlZJeQ==")
        tvUnit.text = StringDecoder.decode("ouvk")
        ivLogo.visibility = if (item.state == 2) View.VISIBLE else View.GONE
    }
}
