/*
 * Shows a non-focusable popup with a three-column grid of six draw-line color swatches, built once
 * in init from the shared list layout and DrawLineSelectColorAdapter. Tapping a swatch closes the
 * popup and passes the tapped list value to the PanelSelectionCallback. That value is the index,
 * not the color that DrawLineUtil resolves from it, so the receiver has to map it the same way.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.views.kLine.orderline.drawline.graphview.PanelSelectionCallback

class DrawLineSelectColorPop(
    mContext: Context,
    val graphCallback: PanelSelectionCallback
) :
    BasePopupWindow(mContext, 0) {
    /**
     * Indices 0 to 5, each turned into a color by DrawLineUtil at bind time; with three columns
     * they fill two rows.
     */
    val colors = arrayListOf<Int>(0, 1, 2, 3, 4, 5)

    companion object {
        const val DEFAULT_SELECTION = 0
    }

    init {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.common_async_list_pop, null)
        contentView = view
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = false
        isTouchable = true
        val list = view.findViewById<RecyclerView>(R.id.list)
        list.layoutManager = GridLayoutManager(mContext, 3)
        val colorAdapter = DrawLineSelectColorAdapter(R.layout.item_draw_line_select_color, colors)
        list.adapter = colorAdapter
        colorAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            dismiss()
            graphCallback?.onOptionSelected(baseQuickAdapter.getItem(position) as Int)
        }
    }
}
