/*
 * Closes the position fragment's loading dialog once an auto-margin change request ends, whether
 * it fails or succeeds.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangePperpetualMarginAutoRsp

class PerpAutoMarginObserver(private val fragment: PerpPositionFragment, manager: ExceptionManager ) : WebRequestObserver<TradeChangePperpetualMarginAutoRsp>(manager){
    override fun handleError(errorData: ErrorData) {
        // The base observer handles the error first, and only then is the dialog closed.
        super.handleError(errorData)
        fragment.dismissLoadingDialog()
    }

    override fun onResult(rsp: TradeChangePperpetualMarginAutoRsp?) {
        // The response may be null and is not read here.
        fragment.dismissLoadingDialog()

    }

}
