/*
 * Passes only candles whose instId equals the current instrument's instrId; with no instrument,
 * only a null instId passes.
 */
package com.ixberel.exchange.views.kLine

import com.ixberel.exchange.views.kLine.klineView.KLineEntity

internal class HandleDataEntityPredicate(
    private val chartView: TradeChartView,
) : io.reactivex.rxjava3.functions.Predicate<Any> {
    override fun test(t: Any): Boolean {
        t as KLineEntity
        return chartView.instrument?.instrId == t.instId
    }
}
