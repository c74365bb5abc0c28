/*
 * An RxJava predicate that keeps only items whose instrument_name equals the given instrument's;
 * any item that is not MarketData makes the cast throw.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import io.reactivex.rxjava3.functions.Predicate

internal class ChartInfoActUpdateData3<T:Any>(private val instrument: Instrument):Predicate<T> {
   override fun test(o: T):Boolean {
        return instrument.instrument_name == (o as MarketData).instrument_name
    }
}
