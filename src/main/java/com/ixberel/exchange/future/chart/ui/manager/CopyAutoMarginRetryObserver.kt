/*
 * Receives the copy-trade automatic margin reply in the same way as CopyAutoMarginObserver.
 * handleError and onResult just defer to WebRequestObserver and add no messages or page updates of
 * their own.
 */
package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoRsp

class CopyAutoMarginRetryObserver(
    exceptionManager: ExceptionManager
) : WebRequestObserver<CopyTradeChangeMarginAutoRsp>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }

    override fun onResult(data: CopyTradeChangeMarginAutoRsp?) {
        super.onResult(data)
    }
}
