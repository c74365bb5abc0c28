/*
 * Turns a confirmed choice from the adjust-leverage dialog into a change-leverage request for the
 * fragment's current instrument and selected portfolio. The request is sent through the trade
 * repository and bound to the fragment's lifecycle.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeLeverageReq
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind

class CopyTradeLeverageCallback(private val owner: CopyTradeFragment) :
    CopyTradeAdjustLeverageNewDialog.CallBack {
    override fun confirm(
        times: Int,
        kind: TradeAdjustLeverageDialogKind
    ) {
        // Only LONG and SHORT map to a position side; any other kind sends a null side.
        val side = when(kind){
            TradeAdjustLeverageDialogKind.LONG -> {
                "LONG"
            }
            TradeAdjustLeverageDialogKind.SHORT -> {
                "SHORT"
            }
            else -> null
        }
        // Without both an instrument and a portfolio, nothing is sent and the confirmed choice is
        // dropped.
        if (owner.mCopyInstrument != null && owner.mSelectPortfolioID != null){
            val request = WebRequest<CopyTradeChangeLeverageReq>()
            val params = CopyTradeChangeLeverageReq(owner.mCopyInstrument?.instrumentKey,times.toString(),owner.mSelectPortfolioID)
            params.positionSide = side
            request.params = params
            owner.mTradeRepo.copyTradeChangeLeverage(request)
                .compose(owner.observableHelper.lifecycleTransformer(owner))
                .subscribe(LeverageChangeObserver(owner,owner.exceptionManager))
        }


    }
}
