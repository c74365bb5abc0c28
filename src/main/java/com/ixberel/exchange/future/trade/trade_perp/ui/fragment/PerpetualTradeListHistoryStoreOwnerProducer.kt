/*
 * Adapts the fragment producer into a ViewModelStoreOwner supplier by calling it on each
 * invocation and returning its result unchanged.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class PerpetualTradeListHistoryStoreOwnerProducer(private val producer: PerpetualTradeListHistoryOwnerProducer) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
