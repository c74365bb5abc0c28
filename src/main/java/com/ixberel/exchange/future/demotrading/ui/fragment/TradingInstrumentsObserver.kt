/*
 * Picks which instrument to show once the trading instrument list arrives. It prefers a
 * BTC-USDT-SANDBOX entry with support_trace_trade set and otherwise falls back to the first
 * instrument. It then sets selectedInstrument before calling initInstrumentInfo, so that method
 * already sees the new selection.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager

class TradingInstrumentsObserver(
    private val frg: DemoTradingFrg,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<Instrument>>(exceptionManager) {

    override fun onResult(rsp: ArrayList<Instrument>?) {
        if (rsp != null) {
            val instruments = rsp

            // set Selected symbol
            val iterator = instruments!!.listIterator(instruments.size)
            var targetInstrument: Instrument? = null
            // Walking backwards means that if several entries match, the last one in the list
            // wins.
            while (iterator.hasPrevious()) {
                val element = iterator.previous()
                if (element.instrument_name == "BTC-USDT-SANDBOX" && element.support_trace_trade
                ) {
                    targetInstrument = element
                    break
                }
            }
            if (targetInstrument == null) {
                // An empty list returns here, leaving the current selection and instrument info
                // unchanged.
                targetInstrument = instruments!!.firstOrNull() ?: return
            }
            frg.selectedInstrument = targetInstrument
            frg.initInstrumentInfo(targetInstrument!!, false)
        }
    }

}
