/*
 * When the stop-portfolio dialog's close action fires, the portfolio id goes unchanged to the
 * event's onStop, which is called directly without a null check.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.CopyTradeStopPortfolioDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CopyTradeStopPortfolioDialog

internal class StopPortfolioCloseCallback(
    private val event: CopyTradeStopPortfolioDialogEvent
) : CopyTradeStopPortfolioDialog.CloseCallBack {
    override fun onClose(portfolioId: String) {
        event.onStop(portfolioId)
    }
}
