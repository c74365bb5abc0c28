/*
 * Turns a leverage chosen in the demo-trading adjust-leverage dialog into a change-leverage
 * request for the selected instrument. The dialog kind decides which position side goes with the
 * request. The repository call is bound to the fragment's lifecycle, and LeverageConfirmObserver
 * handles the reply.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.core.network.entity.WebRequestResponse
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeLeverageReq
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind

class LeverageChangeCallback(
    private val frg: DemoTradingFrg
) : DemoTradeAdjustLeverageNewDialog.CallBack {
    override fun onLeverageChanged(
        lev: Int,
        type: TradeAdjustLeverageDialogKind
    ) {
        // LONG and SHORT map to their side names, and any other dialog kind sends no side at all.
        var positionSide: String? = null
        when (type) {
            TradeAdjustLeverageDialogKind.LONG -> {
                positionSide = "LONG"
            }

            TradeAdjustLeverageDialogKind.SHORT -> {
                positionSide = "SHORT"
            }

            else -> {
                positionSide = null
            }
        }
        // Without a selected instrument nothing is sent, and the choice is dropped silently.
        if (frg.selectedInstrument != null) {
            val request = WebRequest<CopyTradeChangeLeverageReq>()
            // The leverage travels as a string, so 20 becomes "20". The third constructor argument
            // is left null.
            request.params = CopyTradeChangeLeverageReq(
                frg.selectedInstrument?.instrumentKey,
                lev.toString(),
                null
            ).apply {
                this.positionSide = positionSide
            }
            (frg.demoTradingRepo.changeLeverage(request) as Observable<WebRequestResponse<Any?>>)
                .compose(frg.observableHelper.lifecycleTransformer(frg, null))
                .subscribe(LeverageConfirmObserver(frg, frg.exceptionManager))
        }
    }
}
