/*
 * Builds one of two objects chosen by type. Type 0 gives a connector over the fragment's open
 * orders and managers, and any other type gives ActionFactory(fragment, 9). Callers must cast the
 * Any result.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import callbacks.ActionFactory
import com.ixberel.exchange.future.copy.ui.adapter.OpenOrderListConnector

class OpenOrderAdapterFactory(
    private val fragment: DemoOpenOrderListFrg,
    private val type: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> OpenOrderListConnector(fragment.openOrders, fragment.mStringManager, fragment.marketManager)
            else -> ActionFactory(fragment, 9)
        }
    }
}
