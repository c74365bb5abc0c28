/*
 * Syncs the chart with its adapter: both callbacks copy the adapter's entity count into dataCount,
 * show the price line manager only when that count is above zero, then scroll to the data end.
 */
package com.ixberel.exchange.views.kLine.klineView

import android.database.DataSetObserver
import android.view.View

class ChartDataSetObserver(val chart: AdvancedKLineChart) : DataSetObserver() {

    override fun onChanged() {
        // With no adapter set, dataCount keeps its earlier value.
        chart.adapter?.let {
            chart.dataCount = it.entityList.size
        }
        if (chart.dataCount == 0) {
            chart.priceLineManager!!.visibility = View.GONE
        } else {
            chart.priceLineManager!!.visibility = View.VISIBLE
        }
        chart.scrollToDataEnd()
    }

    override fun onInvalidated() {
        chart.adapter?.let {
            chart.dataCount = it.entityList.size
        }
        if (chart.dataCount == 0) {
            chart.priceLineManager!!.visibility = View.GONE
        } else {
            chart.priceLineManager!!.visibility = View.VISIBLE
        }
        chart.scrollToDataEnd()
    }
}
