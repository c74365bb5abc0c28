/*
 * Callback receiving the InstrumentMarketDetail of a clicked market-list row.
 */
package com.ixberel.exchange.future.common

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

interface MarketListClickListener {
    fun onMarketClick(marketDetail:InstrumentMarketDetail)
}
