/*
 * Forwards a leverage choice from the perpetual leverage dialog to the perpetual repository's
 * changeLeverage, keyed by instrument name, with the result bound to the activity's lifecycle and
 * handled by PerpLeverageObserver.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import androidx.fragment.app.FragmentActivity

import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind

class PerpLeverageCallback(private val view: MakeCommonOrderView, private val act: FragmentActivity) : PerpTradeAdjustLeverageNewDialog.CallBack {
    override fun onLeverageChanged(times: Int, kind: TradeAdjustLeverageDialogKind) {
        val ki = when (kind) {
            TradeAdjustLeverageDialogKind.LONG -> "LONG"
            TradeAdjustLeverageDialogKind.SHORT -> "SHORT"
            else -> null
        }
        // If the instrument or its name is null, nothing is sent; a kind other than LONG or SHORT
        // passes a null side.
        view.mInstrument?.instrument_name?.let {
            view.mTradePerpetualRepository.changeLeverage(it, times.toString(), ki)
                .compose(view.observableHelper.lifecycleTransformer(act))
                .subscribe(PerpLeverageObserver(view, act, view.mExceptionManager))
        }
    }
}
