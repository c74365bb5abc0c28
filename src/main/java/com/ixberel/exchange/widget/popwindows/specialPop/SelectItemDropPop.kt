/*
 * Shows a focusable dropdown list of strings beside an anchor view, with the caller's index
 * preselected. The constructor inflates the content, styles the window, binds OnlyStringAdapter
 * through UIUtils.setupListFull and routes item clicks to the callback. showAt then measures the
 * content and positions it using its width.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.adapter.OnlyStringAdapter

class SelectItemDropPop(
    private val context: Context,
    list: ArrayList<String>,
    position: Int,
    back: SelectItemDropCallBack
) : BasePopupWindow(context, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val anchorView: View =
        LayoutInflater.from(context).inflate(R.layout.pop_selectitem_drop, null)

    init {
        contentView = anchorView
        setBackgroundDrawable(context.getDrawable(R.drawable.input_bg))

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        elevation = 8f
        isOutsideTouchable = false
        // Focusable, so the popup takes key input such as back while it is shown.
        isFocusable = true
        isTouchable = true

        val recyclerView = anchorView.findViewById<RecyclerView>(R.id.rvList)
        val adapter = OnlyStringAdapter(R.layout.one_line_text_item, list)
        // Marks the row at the caller's position as selected before the list is bound.
        adapter.selectedPosition = position
        UIUtils.setupListFull(
            context,
            recyclerView,
            adapter,
            CommonUtilsOfSystem.dpToPx(
                context,
                1f
            ),
            R.color.button_bg_line, false, false, false
        )

        // Item clicks go to the shared listener type, built here from code 21, the callback and
        // this popup.
        val clickHandler = app.task.SwitchListener(
            21,
            back,
            this
        )
        adapter.setOnItemClickListener(clickHandler)

    }

    interface SelectItemDropCallBack {
        fun onItemSelected(position: Int)
    }

    /**
     * measure(0, 0) is an unspecified spec in both directions, which gives the content size. With
     * END gravity, the x offset moves the popup left by its own width plus the 2dp value, and the
     * y offset moves it up by 8dp. For example, a 120-pixel width and a 6-pixel spacing give an x
     * offset of -126.
     */
    fun showAt(view: View) {

        if (anchorView != null) {
            anchorView.measure(0, 0)
            showAsDropDown(
                view, -anchorView.measuredWidth - CommonUtilsOfSystem.dpToPx(
                    context,
                    2f
                ), -CommonUtilsOfSystem.dpToPx(
                    context,
                    8f
                ), Gravity.END
            )

        } else {
            showAsDropDown(
                view, -CommonUtilsOfSystem.dpToPx(
                    context,
                    18f
                ), 0
            )
        }
    }
}
