package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow

/**
 * Drop-down list of plain text choices under an anchor, as wide as the anchor. A pick reports the
 * chosen text and closes the list; selected (an index, -1 for none) is shown checked.
 */
open class ListViewPopupWindow(
    context: Context,
    private val items: List<String>,
    private val listener: OnActionClickListener?,
    private val anchor: View,
    selected: Int = -1,
) : PopupWindow(context) {

    interface OnActionClickListener {
        fun onClick(action: String?)
    }

    init {
        val listView = ListView(context)
        listView.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, items)
        listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
        if (selected in items.indices) listView.setItemChecked(selected, true)
        listView.setOnItemClickListener { _, _, position, _ ->
            listener?.onClick(items[position])
            dismiss()
        }
        contentView = listView
        width = anchor.width
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
    }

    fun showDownPopupWindow() = showAsDropDown(anchor)
}
