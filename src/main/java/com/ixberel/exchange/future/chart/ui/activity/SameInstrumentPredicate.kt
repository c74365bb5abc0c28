/*
 * Matches market data to one instrument by comparing instrument names exactly, so an RxJava filter
 * using it passes only updates for that instrument.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.market.data.entity.MarketData

import io.reactivex.rxjava3.functions.Predicate

class SameInstrumentPredicate(private val instrument: Instrument) : Predicate<MarketData> {
    override fun test(marketData: MarketData): Boolean {
        return instrument.instrument_name == marketData.instrument_name
    }
}
