/*
 * Keeps only MarketData whose instrument_name matches the fragment's current instrument, read anew
 * on each test so a changed instrument applies without resubscribing.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.future.common.market.data.entity.MarketData
import io.reactivex.rxjava3.functions.Predicate

class InstrumentPredicate(
    private val fragment: CopyTradingFrg
) : Predicate<MarketData> {
    override fun test(t: MarketData): Boolean {
        return fragment.instrument?.instrument_name ==t.instrument_name
    }
}
