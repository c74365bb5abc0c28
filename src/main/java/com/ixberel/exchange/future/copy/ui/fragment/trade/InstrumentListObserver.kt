/*
 * Receives the instrument list from a web request and picks the fragment's active instrument. It
 * scans for a BTC-USDT-PERPETUAL entry that supports copy trading and otherwise falls back to the
 * first entry. It then stores the choice in fragment.instrument and selects it without switching.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager

fun InstrumentListObserver(frg:CopyTradingFrg,manager: ExceptionManager) : WebRequestObserver<ArrayList<Instrument>> {
    return object :WebRequestObserver<ArrayList<Instrument>>(manager){
        override fun onResult(t: ArrayList<Instrument>?) {
            // A null or empty list leaves the instrument unchanged.
            if (!t.isNullOrEmpty()){
                // Prefer the last copy-tradable BTC perpetual, otherwise the first instrument
                var iterator = t.listIterator(t.size)
                var instrument:Instrument? = null
                while (iterator.hasPrevious()) {
                    val tt = iterator.previous()
                    if (tt.instrument_name == "BTC-USDT-PERPETUAL"&& tt.support_trace_trade) {
                        instrument = tt
                        break
                    }
                }
                if (instrument != null){
                    frg.instrument = instrument
                }else{
                    frg.instrument = t.first()
                }
                frg.selectInstrument(frg.instrument!!,needSwitch = false)
            }
        }

    }
}
