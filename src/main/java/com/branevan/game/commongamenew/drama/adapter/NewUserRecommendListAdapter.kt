/*
 * Binds DramaBean items into new-user recommendation cells showing a tag and a cover image.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.DramaBean

import unnamed.ImageRequestManager

class NewUserRecommendListAdapter(dateList: MutableList<DramaBean>) :
    BaseQuickAdapter<DramaBean, BaseViewHolder>(R.layout.item_new_user_recommend_list_layout, dateList) {

    override fun convert(holder: BaseViewHolder, item: DramaBean) {
        val cover = holder.getView<ImageView>(R.id.cover)

        // Uses the first two characters of type when it has at least two; otherwise shows
        // customType whole, e.g. type "abc" gives "ab", while a null or one-character type shows
        // customType.
        holder.setText(R.id.tag, if (item.type==null || item.type!!.length < 2) item.customType
        else item.type!!.subSequence(0,2).toString())

        ImageRequestManager.with(context)
            .load(item.coverImage)
            .into(cover)
    }

}
