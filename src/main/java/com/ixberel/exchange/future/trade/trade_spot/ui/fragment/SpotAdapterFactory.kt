/*
 * Builds the list adapter for one of three spot list fragments, chosen by type: 0 for open orders,
 * 1 for order history and any other value for trade history. Each branch casts the stored fragment
 * to the matching class, so a type that does not fit the fragment throws ClassCastException on
 * invoke.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.future.trade.trade_spot.ui.adapter.SpotOpenOrderAdapter
import com.ixberel.exchange.future.trade.trade_spot.ui.adapter.SpotOrderHistoryAdapter
import com.ixberel.exchange.future.trade.trade_spot.ui.adapter.SpotTradeHistoryAdapter

/**
 * 按 [type] 为各现货列表页创建对应的列表 Adapter。
 */
internal class SpotAdapterFactory(
    private val fragment: MyBaseFragment,
    private val type: Int
) : () -> Any {

    override fun invoke(): Any = when (type) {
        0 -> {
            val f = fragment as SpotOpenOrderListFragment
            SpotOpenOrderAdapter(f.openOrders, f.mStringManager, f.marketManager)
        }
        1 -> {
            val f = fragment as SpotOrderListHistoryFragment
            SpotOrderHistoryAdapter(f.orders, f.mStringManager, f.marketManager)
        }
        else -> {
            val f = fragment as SpotTradeListHistoryFragment
            SpotTradeHistoryAdapter(f.historyItems, f.mStringManager, f.marketManager)
        }
    }
}
