package com.branevan.game.commongamenew.drama.bean

import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 信息流条目：itemType 0 短剧，1 广告
 */
class DramaFeedItem(override val itemType: Int) : DramaBean(), MultiItemEntity {
    /**
     * Transient, so serializing this item (for example into an Intent) skips the SDK object. Only
     * the copied DramaBean fields travel.
     */
    @Transient
    var drama: DJXDrama? = null

    constructor(itemType: Int, drama: DJXDrama) : this(itemType) {
        this.drama = drama
        fill(DramaBean.copy(drama))
    }

    /**
     * Copies every DramaBean field. A field added to DramaBean must be added here too, or feed
     * items keep its default.
     */
    private fun fill(bean: DramaBean) = apply {
        id = bean.id
        source = bean.source
        title = bean.title
        coverImage = bean.coverImage
        total = bean.total
        status = bean.status
        type = bean.type
        customType = bean.customType
        vipVideo = bean.vipVideo
        index = bean.index
        currentSerial = bean.currentSerial
        unlockSerialList = bean.unlockSerialList
        watchedTime = bean.watchedTime
        currentProgress = bean.currentProgress
    }

    companion object {
        /**
         * Always itemType 0 (drama), and drama stays null.
         */
        fun obtain(bean: DramaBean): DramaFeedItem = DramaFeedItem(0).fill(bean)
    }
}
