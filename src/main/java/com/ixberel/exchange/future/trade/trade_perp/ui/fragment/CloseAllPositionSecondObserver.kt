/*
 * Reacts to a close-all-positions response exactly as CloseAllPositionObserver does. When the
 * ClearPositionRsp is non-null, it vibrates if enabled and posts a PerpPositionChangedEvent.
 * Failures run the base error handling and then show the message as an error tip.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.trade.data.entity.ClearPositionRsp
import com.ixberel.exchange.presentation.viewevents.PerpPositionChangedEvent
import com.ixberel.exchange.utils.VibrateUtils

class CloseAllPositionSecondObserver (
    val fragment: PerpetualTradeFragment,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ClearPositionRsp?>(exceptionManager) {
    override fun onResult(data: ClearPositionRsp?) {
        // The response's fields are never read; only whether it is present decides if the feedback
        // and the event happen.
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
