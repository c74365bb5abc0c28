package com.ixberel.exchange.views.orderBookView

import android.content.Context
import android.view.View
import android.widget.PopupMenu

/** Order-book pickers shown next to their anchor view. */
object BDialogs {
    /** Lists the price steps under [anchor]; [onSelect] gets the index of the chosen one. */
    fun showOBPriceUnit(context: Context, items: List<String>, anchor: View, onSelect: (Int) -> Unit) {
        val menu = PopupMenu(context, anchor)
        items.forEachIndexed { index, label -> menu.menu.add(0, index, index, label) }
        menu.setOnMenuItemClickListener { onSelect(it.itemId); true }
        menu.show()
    }
}
