/*
 * Reacts to a cancel-all-orders response the same way as CancelAllOrdersConfirmObserver: success
 * refreshes asset info through userAccountDataStore and posts a PerpOrderChangedEvent with
 * PerpetualTradeFragment as its fromClass and a null message.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.PerpOrderChangedEvent

class CancelAllOrdersConfirmSecondObserver(
    val fragment: PerpetualTradeFragment,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<Any>(exceptionManager){

    override fun onResult(data: Any?) {
        fragment.userAccountDataStore.qryAssetInfo()
        val event = PerpOrderChangedEvent()
        event.fromClass = PerpetualTradeFragment::class.java
        event.message = null
        fragment.eventManager.postEvent(event)

    }

    override fun handleError(errorData: ErrorData) {
        // The base handler runs first. The tip then needs an attached fragment, because
        // requireActivity throws IllegalStateException otherwise.
        super.handleError(errorData)
        fragment.messageShowManager.showTipForCode(fragment.requireActivity(),errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }
}
