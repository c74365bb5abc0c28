/*
 * Turns a leverage picked in the copy-trade dialog into a change-leverage request for the panel's
 * current instrument and port ID, and sends it through the panel's trade repository with the call
 * tied to the activity lifecycle.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import androidx.fragment.app.FragmentActivity
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeLeverageReq
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind

/**
 * 跟单杠杆调整回调
 */
class CopyLeverageChangeCallback(
    private val tradingPanel: TradingInterfacePanel,
    private val activity: FragmentActivity
) : CopyTradeAdjustLeverageNewDialog.CallBack {

    override fun onLeverageChanged(leverage: Int, positionSide: TradeAdjustLeverageDialogKind) {
        // If either value the request needs is missing, this returns quietly and no request is
        // sent.
        if (tradingPanel.currentInstrument == null || tradingPanel.mPortID == null) {
            return
        }
        
        val request = WebRequest<CopyTradeChangeLeverageReq>()
        request.params = CopyTradeChangeLeverageReq(
            tradingPanel.currentInstrument?.instrumentKey,
            leverage.toString(),
            tradingPanel.mPortID
        ).apply {
            // Ordinal 0 sends LONG, ordinal 1 sends SHORT, and any other ordinal leaves
            // positionSide null.
            this.positionSide = when (positionSide.ordinal) {
                0 -> "LONG"
                1 -> "SHORT"
                else -> null
            }
        }
        // Nothing is done on success; because no error callback is passed, errors are shown as a
        // tip.
        tradingPanel.mTradeRepo.changeLeverage(request)
            .compose(tradingPanel.observableHelper.lifecycleTransformer(activity, null))
            .subscribe(ErrorHandlerObserver(null, null, tradingPanel, tradingPanel.mExceptionManager))
    }
}
