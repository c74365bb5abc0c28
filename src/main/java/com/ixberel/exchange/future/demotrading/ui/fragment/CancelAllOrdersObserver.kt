/*
 * Receives the result of a web request typed CopyTradeCancelOrderRsp for DemoTradingFrg. On error
 * it runs the base handling and then shows the error message as an error tip over the fragment's
 * activity. A successful result is ignored.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderRsp

class CancelAllOrdersObserver(val frg: DemoTradingFrg,exceptionManager: ExceptionManager):WebRequestObserver<CopyTradeCancelOrderRsp>(exceptionManager){

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        frg.messageShowManager.showTipForCode(frg.requireActivity(), errorData.errorMessage,NoticeTipType.ERROR)
    }

    override fun onSuccess(result: CopyTradeCancelOrderRsp?) {
    }

}
