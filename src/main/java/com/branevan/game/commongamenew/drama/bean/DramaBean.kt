package com.branevan.game.commongamenew.drama.bean

import com.bytedance.sdk.djx.model.DJXDrama
import unnamed.StringDecoder
import java.io.Serializable

/**
 * 短剧信息（服务端列表、详情、历史、收藏都用它；跳转详情页时放进 Intent）
 */
open class DramaBean(
    var id: Long = 0,
    var source: String = "", // 短剧来源
    var title: String? = null,
    var coverImage: String? = null,
    var total: Int = 0, // 总集数
    var status: Int = 0, // 0 已完结
    var type: String? = null,
    var customType: String = "",
    var vipVideo: Int = 0, // 1 仅 VIP 可看
    var index: Int = 1, // 当前播放集
    var currentSerial: Int = 1, // 看到第几集
    var unlockSerialList: List<Int> = ArrayList(),
    var watchedTime: Long = 0L, // 最近观看时间
    var currentProgress: Long = 0L // 当前集播放进度(ms)
) : Serializable {

    companion object {
        /**
         * Fills only the fields DJXDrama provides. vipVideo, the unlock list, watch time and
         * progress keep their defaults. currentSerial starts at the drama's index, and customType
         * becomes "" when type is null.
         */
        fun copy(drama: DJXDrama): DramaBean {
            return DramaBean(
                id = drama.id,
                source = StringDecoder.huren("BD0t"),
                title = drama.title,
                coverImage = drama.coverImage,
                total = drama.total,
                status = drama.status,
                type = drama.type,
                customType = drama.type ?: "",
                index = drama.index,
                currentSerial = drama.index
            )
        }
    }
}
