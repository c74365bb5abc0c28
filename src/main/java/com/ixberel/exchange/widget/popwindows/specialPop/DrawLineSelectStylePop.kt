/*
 * Shows a non-focusable popup that lists four line-style choices vertically, each drawn by
 * DrawLineSelectStyleAdapter inside the shared list layout. Tapping a row dismisses the popup and
 * then passes the row's raw style code, 20 to 23, to the PanelSelectionCallback. The adapter only
 * turns codes into images, so whoever receives the callback must read the same codes.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.views.kLine.orderline.drawline.graphview.PanelSelectionCallback

class DrawLineSelectStylePop(
    mContext: Context,
    val graphCallback: PanelSelectionCallback
) :
    BasePopupWindow(mContext, 0) {
    /**
     * List order is display order, and each code needs a case in
     * DrawLineSelectStyleAdapter.convert, or its row shows no image.
     */
    val styles = arrayListOf<Int>(20,21,22,23)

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
        list.layoutManager = LinearLayoutManager(mContext)
        val colorAdapter = DrawLineSelectStyleAdapter(R.layout.item_draw_line_select_style, styles)
        list.adapter = colorAdapter
        colorAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            dismiss()
            graphCallback?.onOptionSelected(baseQuickAdapter.getItem(position) as Int)
        }
    }
}
