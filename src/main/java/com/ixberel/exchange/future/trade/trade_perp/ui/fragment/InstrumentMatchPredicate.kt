package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.future.common.market.data.entity.MarketData
import io.reactivex.rxjava3.functions.Predicate

/**
 * Predicate for PerpetualTradeFragment to match the instrument name.
 *
 * This class is used to filter MarketData items based on the instrument name.
 */
internal class InstrumentMatchPredicate<T : Any>(private val fragment: PerpetualTradeFragment) :
    Predicate<T> {
    override fun test(data: T): Boolean {
        // Every item must be a MarketData or the cast throws; with no instrument, only items with
        // a null name match.
        return fragment.mInstrument?.instrument_name == (data as MarketData).instrument_name
    }
}
