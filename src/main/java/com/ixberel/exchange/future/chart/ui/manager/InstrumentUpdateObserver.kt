/*
 * Web request observer that forwards only the first instrument of a response to the chart
 * callback.
 */
package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback

class InstrumentUpdateObserver(
    private val callback: ChartInfoActCallback,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<Instrument>>(exceptionManager) {

    override fun onResult(rsp: ArrayList<Instrument>?) {
        // Null or empty responses are dropped, and elements after the first are ignored.
        if (rsp != null && rsp.isNotEmpty()) {
            callback.invoke(rsp[0])
        }
    }
}
