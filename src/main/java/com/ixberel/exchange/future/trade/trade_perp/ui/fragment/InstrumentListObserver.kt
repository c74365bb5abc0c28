package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager

/**
 * Observer for receiving instrument list data.
 *
 * This class observes the response from the server when requesting instrument list data.
 */
class InstrumentListObserver(
    private val fragment: PerpetualTradeFragment,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<Instrument>?>(exceptionManager) {
    public override fun onResult(rsp: ArrayList<Instrument>?) {
        // A null or empty response leaves the current instrument untouched.
        if (!rsp.isNullOrEmpty()) {
            // Prefer the last BTC-USDT-PERPETUAL entry, otherwise the first instrument
            rsp.reversed().stream()
                .filter { instrument -> instrument.getInstrument_name() == "BTC-USDT-PERPETUAL" }
                .findFirst().ifPresentOrElse({ item ->
                    fragment.mInstrument = item
                }) {
                    // With no match the first instrument is used.
                    fragment.mInstrument = rsp.stream().findFirst().get()
                }
            val instrumentKey = fragment.mInstrument!!.instrumentKey
            // Switches only when the chosen instrument differs from the last one and the user has
            // not picked one.
            if (fragment.lastInstrumentKey != instrumentKey && !fragment.isUpdatingInstrument) {
                fragment.initInstrumentInfo(fragment.mInstrument!!, false)
            }
        }
    }
}
