package com.branevan.game.commongamenew.drama

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/** Lays the list out (tests draw no frames) and clicks row [position], or its child [childId]. */
fun clickRow(list: RecyclerView, position: Int, childId: Int = View.NO_ID) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    val row = list.findViewHolderForAdapterPosition(position)!!.itemView
    (if (childId == View.NO_ID) row else row.findViewById(childId)).performClick()
}

/** The titles a list of dramas shows. */
fun titles(list: RecyclerView): List<String?> =
    (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as com.branevan.game.commongamenew.drama.bean.DramaBean).title }
