/*
 * Reacts to a margin mode picked in the change-margin-mode dialog by asking the fragment's
 * repository to switch the current instrument to that mode. The request is bound to the fragment's
 * lifecycle, and its result goes to ConfirmMarginModeObserver, which only shows a tip on error.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeChangeMarginModeDialog

/**
 * CallBack for PerpetualTradeFragment to handle margin mode selection.
 *
 * This class handles the margin mode selection from the PerpTradeChangeMarginModeDialog.
 */
class MarginModeSelectListener(private val fragment: PerpetualTradeFragment) :
    PerpTradeChangeMarginModeDialog.CallBack {
    override fun onMarginModeSelected(selectedModeType: MarginModeType) {
        // Picking the mode already in effect sends no request.
        if (fragment.marginMode == selectedModeType) {
            return
        }
        // With no current instrument nothing is sent, since the request needs its instrument_name.
        fragment.mInstrument?.let {
            fragment.mTradePerpetualRepository.changeMarginMode(it.instrument_name, selectedModeType)
                .compose(
                    fragment.observableHelper.lifecycleTransformer(
                        fragment,
                        null
                    )
                ).subscribe(
                    ConfirmMarginModeObserver(
                        fragment,
                        fragment.exceptionManager
                    )
                )
        }
    }
}
