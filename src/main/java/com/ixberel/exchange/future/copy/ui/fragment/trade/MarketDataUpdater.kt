/*
 * Forwards each market push to the fragment's updateMarketData, serving as the ticker
 * subscription's onNext.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.future.common.market.data.entity.MarketData

internal class MarketDataUpdater(private val owner: CopyTradeFragment) : (MarketData) -> Unit {
    override fun invoke(marketData: MarketData) {
        owner.updateMarketData(marketData)
    }

}
