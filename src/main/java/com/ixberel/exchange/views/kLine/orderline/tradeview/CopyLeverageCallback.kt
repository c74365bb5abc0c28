/*
 * Handles the copy-trade leverage dialog's result by turning the chosen multiplier and side into a
 * change-leverage request sent through the order view's trade repository. The request stream is
 * bound to the activity's lifecycle, and its outcome goes to CopyLeverageObserver, which reports
 * failures.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import androidx.fragment.app.FragmentActivity

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeLeverageReq
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind

class CopyLeverageCallback(private val view: MakeCommonOrderView, private val act: FragmentActivity) : CopyTradeAdjustLeverageNewDialog.CallBack {
    override fun onLeverageChanged(times: Int, kind: TradeAdjustLeverageDialogKind) {
        // Any kind other than LONG or SHORT leaves positionSide null.
        val ki = when (kind) {
            TradeAdjustLeverageDialogKind.LONG -> "LONG"
            TradeAdjustLeverageDialogKind.SHORT -> "SHORT"
            else -> null
        }

        // Without both an instrument and a port ID, no request is sent.
        if(view.mInstrument != null && view.mPortID != null) {
            val request = WebRequest<CopyTradeChangeLeverageReq>()
            // The multiplier travels as text, so 20 becomes "20".
            val req = CopyTradeChangeLeverageReq(view.mInstrument?.instrumentKey, times.toString(), view.mPortID)
            req.positionSide =ki
            request.params = req
            view.mTradeRepo.copyTradeChangeLeverage(request)
                .compose(view.observableHelper.lifecycleTransformer(act))
                .subscribe(CopyLeverageObserver(view, act, view.mExceptionManager))
        }
    }
}
