/*
 * Bridges the adjust-leverage dialog to the server. When the user confirms a new leverage, it
 * builds a change-leverage request for the fragment's current instrument and portfolio and sends
 * it through the fragment's trading data store. Failures are reported by LeverageConfirmObserver.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeLeverageReq
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind

fun ChangeLeverageCallBack(fragment: CopyTradingFrg): CopyTradeAdjustLeverageNewDialog.CallBack {
    return object : CopyTradeAdjustLeverageNewDialog.CallBack {
        override fun onLeverageChanged( leverage: Int, kind: TradeAdjustLeverageDialogKind) {
            // Maps the dialog kind to the position side sent with the request; any other kind
            // gives null, so positionSide stays null.
            val side = when (kind) {
                TradeAdjustLeverageDialogKind.SHORT -> "SHORT"
                TradeAdjustLeverageDialogKind.LONG -> "LONG"
                else -> null
            }
            // Without an instrument or a portfolio id the change is dropped and no request is
            // sent.
            if (fragment.instrument == null) {
                return
            }
            if (fragment.portfolioId == null) {
                return
            }
            val request = WebRequest<CopyTradeChangeLeverageReq>()
            // Leverage is sent as a decimal string, so 20 becomes "20".
            request.params = CopyTradeChangeLeverageReq(fragment.instrument?.instrumentKey,leverage.toString(),fragment.portfolioId)
                .apply { this.positionSide = side }
            fragment.tradingDataStore.changeLeverage(request)
                .compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                .subscribe(LeverageConfirmObserver(fragment, fragment.exceptionManager))

        }
    }
}
