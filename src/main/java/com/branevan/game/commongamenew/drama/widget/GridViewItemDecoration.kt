/*
 * Sets the spacing around each grid cell in a RecyclerView. Every cell gets half the offset above
 * and below. The first and last columns get the full offset on their outer side. Neighbouring
 * halves add up, so with an offset of 20 the inner gaps and the edges are all 20 wide.
 */
package com.branevan.game.commongamenew.drama.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

//定义ItemDecoration
class GridViewItemDecoration(private var itemOffset:Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only GridLayoutManager is handled; with any other layout manager the offsets stay as
        // super set them.
        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager?
            var spanCount = layoutManager?.spanCount
            if (spanCount == null){
               return
            }
            // spanIndex is the cell's column inside its row, not its adapter position.
            val params = view.layoutParams as GridLayoutManager.LayoutParams
            //上下边距各为间距的1/2
            outRect.top = itemOffset / 2
            outRect.bottom = itemOffset / 2
            // 第一列左边距、最后一列右边距为完整间距，其余边距为1/2
            when (params.spanIndex) {
                0 -> {
                    outRect.left = itemOffset
                    outRect.right = itemOffset / 2
                }

                // The prefix decrement changes spanCount before the comparison, so this branch
                // matches the last column. With 3 spans it matches spanIndex 2. With a single span
                // the 0 branch wins first.
                --spanCount -> {
                    outRect.left = itemOffset / 2
                    outRect.right = itemOffset
                }

                else -> {
                    outRect.right = itemOffset / 2
                    outRect.left = itemOffset / 2
                }
            }
        }
    }
}
