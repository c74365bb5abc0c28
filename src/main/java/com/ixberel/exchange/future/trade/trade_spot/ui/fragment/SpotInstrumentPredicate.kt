/*
 * Filter that passes a MarketData item only when its instrument_name matches the fragment's
 * current instrument; items of other types fail the cast.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.ixberel.exchange.future.common.market.data.entity.MarketData
import io.reactivex.rxjava3.functions.Predicate

class SpotInstrumentPredicate<T : Any>(private val fragment: SpotTradeFragment) :
    Predicate<T> {
    override fun test(it: T): Boolean {
        return fragment.currentInstrument?.instrument_name == (it as MarketData).instrument_name
    }
}
