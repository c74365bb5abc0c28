/*
 * Lets the chart view rerun setDefaultPeriodShow once the period settings dialog reports that
 * periods were set.
 */
package com.ixberel.exchange.views.kLine

import com.ixberel.exchange.views.kLine.set.ChangeKLinePeriodDialog

class PeriodSetCallBack(
    private val chartView: TradeChartView,
) : ChangeKLinePeriodDialog.CallBack {
    override fun onPeriodSet() {
        with(chartView) {
            setDefaultPeriodShow()
        }
    }
}
