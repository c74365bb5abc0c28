/*
 * Builds the list adapter for one of five perpetual screens, or runs the source as an action,
 * depending on the kind number passed with the source. For each adapter kind the source is cast to
 * one specific fragment, and that fragment's list, strings manager and market manager go to the
 * adapter's constructor. A source of the wrong type for its kind makes the cast throw
 * ClassCastException.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.window.area.a_2
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpetualClosedOrderAdapter
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpetualOpenOrderAdapter
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpetualOrderHistoryAdapter
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpetualTradeHistoryAdapter
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PriceWarnOldAdapter
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager

// Lazy initializer shared by several perpetual fragments; kind selects what it builds or runs.
class PerpAdapterFactory(
    val source: Any?,
    val kind: Int,
) : () -> Any {
    /**
     * Returns Any so one class can serve both adapters and actions; the caller must cast the
     * result to the type its kind yields. For example, kind 0 yields a PerpetualOpenOrderAdapter
     * and kind 3 yields a PerpetualClosedOrderAdapter.
     */
    override fun invoke(): Any {
      if (kind == 0) {
        val fragment = source as PerpOpenOrderFragment
        val openOrders = fragment.openOrders
        val stringsManager: StringsManager = fragment.mStringManager
        val marketManager: MarketManager = fragment.marketManager
        return PerpetualOpenOrderAdapter(openOrders, stringsManager, marketManager)
      } else if (kind == 1) {
          (source as a_2).invoke()
        // Kinds 1 and 2 call invoke on the source only for its side effect and return Unit, so a
        // caller using these kinds gets no adapter.
        return Unit
      } else {
      if (kind == 2) {
          (source as PerpOrderAction).invoke()
        return Unit
      } else if (kind == 3) {
        val fragment = source as PerpetualClosedPositionListFragment
        val positions = fragment.positions
        val stringsManager: StringsManager = fragment.stringsManager
        val marketManager: MarketManager = fragment.marketManager
        return PerpetualClosedOrderAdapter(positions, stringsManager, marketManager)
      } else if (kind == 4) {
        val fragment = source as PerpetualOrderListHistoryFragment
        val orders = fragment.orders
        val stringsManager: StringsManager = fragment.stringsManager
        val marketManager: MarketManager = fragment.marketManager
        return PerpetualOrderHistoryAdapter(orders, stringsManager, marketManager)
      } else if (kind == 5) {
        val fragment = source as PerpetualTradeListHistoryFragment
        val trades = fragment.trades
        // Like the open order page, this fragment exposes its strings manager as mStringManager,
        // while the closed position, order history and price warning fragments use stringsManager.
        val stringsManager: StringsManager = fragment.mStringManager
        val marketManager: MarketManager = fragment.marketManager
        return PerpetualTradeHistoryAdapter(trades, stringsManager, marketManager)
      } else {
        // Any kind outside 0 to 5, such as 6 or -1, falls through to here, so an unknown kind
        // still casts the source to PriceWarnFragment.
        val fragment = source as PriceWarnFragment
        val priceWarns = fragment.priceWarnList
        val stringsManager: StringsManager = fragment.stringsManager
        val marketManager: MarketManager = fragment.marketManager
        return PriceWarnOldAdapter(priceWarns, stringsManager, marketManager)
      }
      }
    }
}
