/*
 * Forwards the column's item clicks and accuracy choices to OrderBookColumnView.
 */
package com.ixberel.exchange.views.orderBookView

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop

/*
 * Item click and accuracy selection callbacks of OrderBookColumnView.
 */
class OrderBookItemClickHandler(
    private val column: OrderBookColumnView,
    private val kind: Int
) : OnItemClickListener, SelectItemReturnIndexPop.SelectWalletCallBack {

    override fun onSelect(content: Int) {
        // The chosen index from the pop-up is passed on unchanged, whatever kind the handler was
        // built with.
        column.onAccuracySelected(content)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both branches make the same call, so kind does not change what a click does.
        when (kind) {
            0 -> {
                column.onAdapterItemClick(adapter, position)
            }
            else -> {
                column.onAdapterItemClick(adapter, position)
            }
        }
    }
}
