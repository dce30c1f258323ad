/*
 * Binds a list of category labels and colours the label at the selected adapter position
 * differently from the rest.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.commongamenew.R

import unnamed.StringDecoder

class PartClassifyListAdapter(dateList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_part_classify_layout, dateList) {

    private var position=0

    /**
     * Only stores the index; no refresh is triggered here, so colours change on the next bind.
     */
    fun setSelect(position:Int){
        this.position=position
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.classify_part,item)
        // Every row is first reset to the default colour so a recycled row does not keep the
        // highlight.
        holder.setTextColor(R.id.classify_part,Color.parseColor(StringDecoder.huren("ZFlRdkdFTA==")))

        if(position==holder.adapterPosition){
            holder.setTextColor(R.id.classify_part,Color.parseColor(StringDecoder.huren("ZCghdkBGTQ==")))
        }

    }

}
