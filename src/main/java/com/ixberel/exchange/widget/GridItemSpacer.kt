package com.ixberel.exchange.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps for a grid of spanCount columns: spacing px between columns and rowSpacing px between rows,
 * none on the outer edges.
 */
class GridItemSpacer(private val spacing: Int, private val spanCount: Int, private val rowSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) outRect.top = rowSpacing
    }
}
