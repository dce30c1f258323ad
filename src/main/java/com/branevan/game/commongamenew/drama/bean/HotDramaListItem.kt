package com.branevan.game.commongamenew.drama.bean

import com.bytedance.sdk.djx.model.DJXDrama
import com.branevan.game.commongamenew.drama.viewmodel.HotDramaViewModel

/** 热播榜条目 */
class HotDramaListItem(val drama: DJXDrama, val viewModel: HotDramaViewModel)
