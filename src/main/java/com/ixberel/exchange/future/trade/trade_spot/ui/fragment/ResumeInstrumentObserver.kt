/*
 * Chooses the instrument when the instrument list arrives: the last one named "BTC-USDT-SPOT",
 * otherwise the first in the list. It then stores the choice on the fragment and applies it
 * through setInstrument with false.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager

class ResumeInstrumentObserver(
    private val fragment: SpotTradeFragment,
    manager: ExceptionManager
) : WebRequestObserver<ArrayList<Instrument>>(manager) {

    override fun onResult(result: ArrayList<Instrument>?) {
        result?.let { list ->
            fragment.currentInstrument = list.findLast {
                it.instrument_name == "BTC-USDT-SPOT"
            } ?: list.first()
            fragment.setInstrument(
                fragment.currentInstrument!!, false
            )
        }
    }
}
