/*
 * Handles the response to a cancel-all-orders request for PerpetualTradeFragment. On success it
 * asks the fragment's userAccountDataStore to re-query asset info, then posts a
 * PerpOrderChangedEvent with PerpetualTradeFragment as its fromClass and a null message. On
 * failure it runs the base error handling and then shows the error message as an error tip.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.PerpOrderChangedEvent

class CancelAllOrdersConfirmObserver(val fragment: PerpetualTradeFragment, exceptionManager: ExceptionManager) : WebRequestObserver<Any>(exceptionManager) {
    override fun onResult(data: Any?) {
        fragment.userAccountDataStore.qryAssetInfo()
        val event = PerpOrderChangedEvent()
        event.fromClass = PerpetualTradeFragment::class.java
        event.message = null
        fragment.eventManager.postEvent(event)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        fragment.messageShowManager.showTipForCode(fragment.requireActivity(),errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }
}
