package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

/**
 * WebRequestObserver for changing margin mode.
 *
 * This class handles the response from the server after attempting to change the margin mode. It handles potential errors.
 */
class ConfirmMarginModeObserver(private val fragment: PerpetualTradeFragment, exceptionManager: ExceptionManager) :
    WebRequestObserver<Any>(exceptionManager) {
    public override fun onResult(rsp: Any?) {
        // Nothing to do on success.
    }

    /**
     * Runs the base error handling first, then shows the server's message as an error tip;
     * requireActivity throws if the fragment is detached.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        fragment.messageShowManager.showTipForCode(
            fragment.requireActivity(),
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }
}
