package com.ixberel.exchange.future.common

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

/** Told which market row the user picked in a market list. */
interface MarketListCallback {
    fun itemClick(item: InstrumentMarketDetail)
}
