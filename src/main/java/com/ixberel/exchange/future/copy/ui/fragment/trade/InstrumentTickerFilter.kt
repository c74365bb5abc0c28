/*
 * Passes market pushes whose instrument name equals the current instrument's, read afresh on each
 * test.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.future.common.market.data.entity.MarketData

import io.reactivex.rxjava3.functions.Predicate

internal class InstrumentTickerFilter(private val owner: CopyTradeFragment) : Predicate<MarketData> {
    override fun test(t: MarketData): Boolean =
        owner.mCopyInstrument?.instrument_name == t.instrument_name
}
