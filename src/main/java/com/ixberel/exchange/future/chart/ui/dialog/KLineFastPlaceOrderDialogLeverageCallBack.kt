/*
 * Handles the leverage dialog's confirm step. It turns the chosen side into a string, asks the
 * owner dialog's repository to change leverage for the owner's instrument, and sends the result to
 * a leverage observer.
 */
package com.ixberel.exchange.future.chart.ui.dialog

import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind

class KLineFastPlaceOrderDialogLeverageCallBack(private val owner: KLineFastPlaceOrderDialog) :
    PerpTradeAdjustLeverageNewDialog.CallBack {
    override fun confirm(times: Int, kind: TradeAdjustLeverageDialogKind) {
        // Any kind other than LONG or SHORT maps to null, so null is passed as the side argument.
        val kindString = when (kind) {
            TradeAdjustLeverageDialogKind.LONG -> {
                "LONG"
            }
            TradeAdjustLeverageDialogKind.SHORT -> {
                "SHORT"
            }
            else -> {
                null
            }
        }
        owner.mTradePerpetualRepository.changePerpetualLeverage(
            owner.mInstrument.instrument_name,
            times.toString(),
            kindString
        ).compose(owner.observableHelper.lifecycleTransformer(
            owner
        ))
            .subscribe(KLineFastPlaceOrderDialogLeverageObserver(owner, owner.mExceptionManager))
    }

}
