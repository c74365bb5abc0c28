/*
 * Shows the drawing-tool list in a transparent popup, with rows bound by KlineDrawLineTypeAdapter
 * in a vertical RecyclerView. The constructor sets the window flags and routes both item clicks
 * and dismissal to the same callback. It measures the content last, so contentWidth is ready for
 * positioning before the popup is shown.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.widget.popwindows.entity.DrawLineTypeEntity

/**
 * List popup of drawing tools. Item clicks and dismissal are both passed to function, with null as
 * the dismiss value when nothing was picked.
 */
class KlineSelectDrawLineTypePop(
    context: Context,
    mData: ArrayList<DrawLineTypeEntity>,
    function: ((Any?) -> Unit)?
) : BasePopupWindow(context, 0) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Content width, measured without limits as the final step of construction.
     */
    val contentWidth: Int
    var selected: Boolean = false

    init {
        val adapter = KlineDrawLineTypeAdapter(R.layout.item_pop_kline_draw_line_type, mData)

        val view = LayoutInflater.from(context).inflate(R.layout.pop_indicator, null)
        contentView = view
        val list =
            view.findViewById<RecyclerView>(R.id.list)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside touches reach the popup, so tapping elsewhere can close it and fire the dismiss
        // listener.
        isOutsideTouchable = true
        isFocusable = false
        isTouchable = true
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Item clicks go to a listener built from code 20, the callback and this popup;
        // SelectItemDropPop builds the same type with code 21.
        val clickHandler = app.task.SwitchListener(
            20,
            function,
            this
        )
        adapter.setOnItemClickListener(clickHandler)
        setOnDismissListener(PopDismissListener(DEFAULT_VALUE, this, function))
        // With no item animator, row changes redraw at once without animation.
        list.itemAnimator = null
        view.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        contentWidth = view.measuredWidth
        view.measuredHeight
    }

    interface CallBack
}
