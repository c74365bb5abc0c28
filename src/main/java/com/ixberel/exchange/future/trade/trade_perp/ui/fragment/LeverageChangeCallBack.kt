/*
 * Sends the leverage picked in PerpTradeAdjustLeverageNewDialog to changeLeverage on
 * mTradePerpetualRepository for the fragment's current instrument. The request is composed with
 * observableHelper.lifecycleTransformer for the fragment, and its outcome is handled by
 * LeverageChangeConfirmObserver.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind

class LeverageChangeCallBack(
    val fragment: PerpetualTradeFragment
) : PerpTradeAdjustLeverageNewDialog.CallBack {
    override fun onLeverageChanged(leverage: Int, kind: TradeAdjustLeverageDialogKind) {
        // The LONG and SHORT kinds map to their names; any other kind sends a null position.
        val position: String? = when (kind) {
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
        // If there is no current instrument or no instrument_name, no request is made. The
        // leverage is sent as a string, so 20 becomes "20".
        fragment.mInstrument?.instrument_name?.let { baseCurrency ->
            fragment.mTradePerpetualRepository.changeLeverage(baseCurrency,"${leverage}",position)
                .compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                .subscribe(
                    LeverageChangeConfirmObserver(
                        fragment,
                        fragment.exceptionManager
                    )
                )
        }

    }

}
