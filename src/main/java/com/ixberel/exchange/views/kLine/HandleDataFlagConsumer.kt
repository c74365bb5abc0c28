/*
 * On a true flag, calls getKBSData, but only while the chart's view model is Defalut; a false flag
 * does nothing.
 */
package com.ixberel.exchange.views.kLine

internal class HandleDataFlagConsumer(
    private val chartView: TradeChartView,
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(t: Any) {
        if (t as Boolean) {
            with(chartView) {
                if (viewModel == KlineViewModel.Defalut) {
                    getKBSData()
                }
            }
        }
    }
}
