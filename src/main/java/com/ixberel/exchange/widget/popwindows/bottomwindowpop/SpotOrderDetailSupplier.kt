/*
 * Supplies objects on demand for a SpotOrderDetailDialog. Kind 0 returns the ColorManager instance
 * for the dialog's context, and any other kind builds an OrderTradeHistoryAdapter.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.future.trade.trade_spot.ui.adapter.OrderTradeHistoryAdapter
import com.ixberel.exchange.manager.ColorManager

class SpotOrderDetailSupplier(
    val dialog: SpotOrderDetailDialog,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
        0 -> {
                ColorManager.getInstance(dialog.requireContext())
            }

        else -> {
                // A new adapter is built on every call, using dialog.tradeList as it stands at
                // that moment.
                OrderTradeHistoryAdapter(dialog.tradeList, dialog.mStringManager, dialog.mMarketManager)
            }

        }
    }

}
