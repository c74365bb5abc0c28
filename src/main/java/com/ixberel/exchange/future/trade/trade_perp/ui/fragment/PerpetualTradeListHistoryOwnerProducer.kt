/*
 * Returns the same history fragment on every call, so it serves as a fixed owner source.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.fragment.app.Fragment

class PerpetualTradeListHistoryOwnerProducer(private val fragment: PerpetualTradeListHistoryFragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
