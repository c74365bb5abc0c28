package com.ixberel.exchange.views.kLine

/**
 * Links the period-setting dialog back to its chart: a saved period set rebuilds the chart's
 * default period row, and the dialog's end title refreshes the chart's full period list.
 */
class GotoPeriodSetListener(private val chartView: TradeChartView) {

    fun gotoPeriodSet() {
        chartView.refreshPeriodList()
    }

    fun onPeriodChanged() {
        chartView.setDefaultPeriodShow()
    }
}
