/*
 * Filters an RxJava market data stream so only items for the given instrument pass.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.market.data.entity.MarketData

import io.reactivex.rxjava3.functions.Predicate

/**
 * 仅放行与 [ins] 同一合约的行情数据。
 */
internal class InstrumentNamePredicate<T>(
    private val ins: Instrument,
) : Predicate<MarketData> {

    /**
     * Matching uses exact Kotlin equality on instrument names, so case and spacing must agree.
     */
    override fun test(data: MarketData): Boolean =
        ins.instrument_name == data.instrument_name
}
