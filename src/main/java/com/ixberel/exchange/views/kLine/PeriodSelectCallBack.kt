package com.ixberel.exchange.views.kLine

import androidx.fragment.app.FragmentActivity
import com.ixberel.exchange.views.kLine.set.ChangeKLinePeriodDialog
import com.ixberel.exchange.widget.popwindows.specialPop.KLineSelectPeriodPop

class PeriodSelectCallBack(
    val chartView: TradeChartView,
) : KLineSelectPeriodPop.CallBack {
    /**
     * Opens the period-setting dialog from the period selection pop.
     */
    override fun gotoPeriodSet() {
        with(chartView) {
            ChangeKLinePeriodDialog(GotoPeriodSetListener(this)).show((context as FragmentActivity).supportFragmentManager, "")
        }
    }

    /** A period picked in the pop is loaded on the chart, which also refreshes its period row. */
    fun onK_ChartType_Change(period: KLinePeriod) {
        chartView.changePeriod(period, false)
    }
}
