package com.branevan.game.commongamenew.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 剧场列表的网格布局（纵向，spanCount 列）
 */
class MyGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
