/*
 * Observes a single-order cancel started from a row's cancel button. Success reloads the TP/SL
 * list, and an error runs the base handling and then shows the error message as a notice. Stream
 * completion closes the loading dialog that cancelOrder opened before sending.
 */
package com.ixberel.exchange.future.copy.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderRsp

class CancelOrderObserver(
    private val activity: CopyTPSLControllerAct,
    exceptionManager: ExceptionManager
) : WebRequestObserver<CopyTradeCancelOrderRsp>(exceptionManager) {

    override fun onResult(baseRsp: CopyTradeCancelOrderRsp?) {
        activity.refreshTpslData()
    }

    override fun onComplete() {
        activity.dismissLoadingDialog()
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        activity.messageShowManager.showNotice(activity,errorData.errorMessage, NoticeTipType.ERROR)
    }
}
