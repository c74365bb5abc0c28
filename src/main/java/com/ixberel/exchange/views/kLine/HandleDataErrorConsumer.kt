/*
 * Hides the chart's progress indicator when the data stream reports an error; the throwable itself
 * goes unused.
 */
package com.ixberel.exchange.views.kLine

internal class HandleDataErrorConsumer(
    private val chartView: TradeChartView,
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(t: Any) {
        t as Throwable
        with(chartView) {
            hideProgress()
        }
    }
}
