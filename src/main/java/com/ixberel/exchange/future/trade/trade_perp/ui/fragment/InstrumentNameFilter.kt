/*
 * An RxJava predicate that passes only market data whose instrument_name equals the name of the
 * fragment's mInstrument. It reads mInstrument on each test, so it follows instrument switches.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.future.common.market.data.entity.MarketData
import io.reactivex.rxjava3.functions.Predicate

class InstrumentNameFilter<T:MarketData>(
    private val fragment: PerpetualTradeFragment
) : Predicate<T> {

    override fun test(marketData: T): Boolean {

        return fragment.mInstrument?.instrument_name == marketData.instrument_name
    }
}
