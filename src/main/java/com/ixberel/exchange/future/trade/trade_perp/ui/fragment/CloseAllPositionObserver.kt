/*
 * Handles the response to a close-all-positions request for PerpetualTradeFragment. A non-null
 * ClearPositionRsp triggers VibrateUtils.vibrateIfEnabled and posts a PerpPositionChangedEvent.
 * Errors are passed to the base handler and then shown as an error tip.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.trade.data.entity.ClearPositionRsp
import com.ixberel.exchange.presentation.viewevents.PerpPositionChangedEvent
import com.ixberel.exchange.utils.VibrateUtils

class CloseAllPositionObserver (
    val fragment: PerpetualTradeFragment,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ClearPositionRsp?>(exceptionManager) {
    override fun onResult(data: ClearPositionRsp?) {
        // A null response body gives no vibration and no event, so nothing is posted to listeners
        // of PerpPositionChangedEvent.
        if (data!=null){

            VibrateUtils.vibrateIfEnabled()
            fragment.eventManager.postEvent(PerpPositionChangedEvent())
        }
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        fragment.messageShowManager.showTipForCode(fragment.requireActivity(),errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }
}
