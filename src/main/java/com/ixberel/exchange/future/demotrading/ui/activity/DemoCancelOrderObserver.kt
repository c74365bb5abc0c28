package com.ixberel.exchange.future.demotrading.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderRsp

/**
 * Result of cancelling one TP/SL order: the list reloads on success, a failure is shown as a tip.
 */
class DemoCancelOrderObserver(val activity: DemoTPSLControllerAct, exceptionManager: ExceptionManager) :
    WebRequestObserver<CopyTradeCancelOrderRsp>(exceptionManager) {

    override fun onResult(result: CopyTradeCancelOrderRsp?) {
        activity.loadTpslOrders()
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        activity.messageShowManager.showTipForCode(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }
}
