/*
 * RxJava filter that lets through only market data whose instrument_name equals that of the
 * fragment's currently selected instrument.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.future.common.market.data.entity.MarketData
import io.reactivex.rxjava3.functions.Predicate

class InitInstrumentPredicate(
    private val frg: DemoTradingFrg
) : Predicate<Any> {
    @Throws(Throwable::class)
    override fun test(t: Any): Boolean {
        return (t as MarketData).instrument_name == frg.selectedInstrument?.instrument_name
    }

}
