/*
 * Keeps only MarketData items whose instrument_name equals the current instrument's name. Any
 * other type makes the cast throw.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.ixberel.exchange.future.common.market.data.entity.MarketData

class InstrumentNamePredicate(private val fragment: SpotTradeFragment) : io.reactivex.rxjava3.functions.Predicate<Any> {
    override fun test(it: Any): Boolean {
        return fragment.currentInstrument?.instrument_name == (it as MarketData).instrument_name
    }

}
