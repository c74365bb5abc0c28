/*
 * RxJava filter that keeps only market data for the fragment's selected instrument, matching on
 * instrument_name. Any item that is not MarketData throws on the cast.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.future.common.market.data.entity.MarketData
import io.reactivex.rxjava3.functions.Predicate

class RefreshInstrumentPredicate(private val frg: DemoTradingFrg) : Predicate<Any> {
    @Throws(Throwable::class)
    override fun test(t: Any): Boolean {
        val marketData = t as MarketData
        return marketData.instrument_name == frg.selectedInstrument?.instrument_name
    }

}
