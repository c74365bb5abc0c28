/*
 * Filters a MarketData stream down to updates for one instrument by comparing instrument_name with
 * that of the instrument captured at construction.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import io.reactivex.rxjava3.functions.Predicate

class ChartInfoActMarketDataPredicate(private val instrument: Instrument) : Predicate<MarketData> {
    override fun test(marketData: MarketData): Boolean {
        return this.instrument.instrument_name == marketData.instrument_name
    }
}
