/*
 * Filters market data to the entries whose instrument name equals that of the fragment's current
 * instrument, read again on each test.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.future.common.market.data.entity.MarketData
import io.reactivex.rxjava3.functions.Predicate

fun InstrumentMatchPredicate(fragment: CopyTradingFrg): Predicate<MarketData> {
    return Predicate<MarketData> {fragment.instrument?.instrument_name == it.instrument_name}
}
