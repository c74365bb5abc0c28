/*
 * Item-click listener for the adapter that passes a click on to the subclass's onSingleItemClick
 * only when more than a second has passed since the last click it passed on.
 */
package com.ixberel.exchange.baseConfig

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener

abstract class ItemNoDoubleClickListener : OnItemClickListener {
    abstract fun onSingleItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int,
    )

    /**
     * Starting at zero lets the first click through, and one value is shared by every item
     * position.
     */
    private var lastClickTime: Long = 0

    // Clicks arriving within 1000 ms of the last accepted one are ignored.
    final override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentClickTime = System.currentTimeMillis()
        if ((currentClickTime - lastClickTime) > 1000) {
            lastClickTime = currentClickTime
            onSingleItemClick(adapter, view, position)
        }
    }
}
