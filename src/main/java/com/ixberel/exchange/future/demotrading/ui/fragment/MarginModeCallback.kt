/*
 * Sends a change-margin-type request when the margin-mode dialog reports a choice for the selected
 * instrument. The request is bound to the fragment's lifecycle, and MarginModeConfirmObserver
 * surfaces any error.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginTypeReq
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeChangeMarginModeDialog

class MarginModeCallback(private val frg: DemoTradingFrg) :
    DemoTradeChangeMarginModeDialog.CallBack {

    override fun onMarginModeChanged(value: Int) {
        // The dialog's index picks the enum entry by declaration order, so 0 is the first
        // MarginModeType. An index outside the entries throws.
        val type = MarginModeType.entries[value]
        // Choosing the mode the fragment already holds skips the request.
        if (frg.marginMode == type) return
        // With no selected instrument, apply is never entered and nothing is sent.
        frg.selectedInstrument?.apply {
            val req = WebRequest<CopyTradeChangeMarginTypeReq>()
            req.params = CopyTradeChangeMarginTypeReq(
                this.instrumentKey,
                type.value,
                null
            )
            frg.demoTradingRepo.changeMarginType(req)
                .compose(frg.observableHelper.lifecycleTransformer(frg, null))
                .subscribe(
                    MarginModeConfirmObserver(
                        frg,
                        frg.exceptionManager
                    )
                )
        }
    }
}
