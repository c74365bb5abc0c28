package com.ixberel.exchange.views.kLine

import com.ixberel.exchange.widget.popwindows.specialPop.KLineSelectPeriodPop

class PeriodSelectCallBack(
    private val chartView: TradeChartView,
) : KLineSelectPeriodPop.CallBack {
    /**
     * Opens the period-setting dialog from the period selection pop.
     */
    override fun gotoPeriodSet() {
        with(chartView) {
            showSetPeriodDialog()
        }
    }
}
