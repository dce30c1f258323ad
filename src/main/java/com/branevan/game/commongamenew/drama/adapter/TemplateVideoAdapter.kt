package com.branevan.game.commongamenew.drama.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.TemplateBean

class TemplateVideoAdapter(data: MutableList<TemplateBean>? = null) :
    BaseQuickAdapter<TemplateBean, BaseViewHolder>(R.layout.item_template_video, data) {

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return TemplateViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: TemplateBean) {
        (holder as TemplateViewHolder).bindData(item)
    }

    // 显示模板时通知当前holder时自动播放
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as TemplateViewHolder).playVideo()
    }

    //  模板滑出屏幕不显示时通知当前holder时自动释放播放器
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as TemplateViewHolder).releaseVideo()
    }
}
