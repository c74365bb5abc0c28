package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.market.data.entity.LimitInstrumentRsp

/**
 * Observer for receiving limit instrument data.
 *
 * This class observes the response from the server when requesting limit instrument data.
 */
class LimitInstrumentObserver(
    private val fragment: PerpetualTradeFragment,
    exceptionManager: ExceptionManager
) : WebRequestObserver<LimitInstrumentRsp?>(exceptionManager) {
    /**
     * A null response or null perpetual list leaves the selection as it is.
     */
    public override fun onResult(rsp: LimitInstrumentRsp?) {
        // Switch to BTC-USDT-PERPETUAL when the current instrument is in the limited list
        if (rsp != null && rsp.perpetual != null && rsp.perpetual.contains(fragment.mInstrument?.instrId)) {
            fragment.onInstrumentSelected(fragment.marketManager.findInstrument("BTC-USDT-PERPETUAL"))
        }
    }

    /**
     * Adds nothing beyond the base handling; the current instrument stays selected on failure.
     */
    public override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }
}
