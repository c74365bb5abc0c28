/*
 * Handles the reply to a single-order cancel, reloading the TP/SL list only when a response body
 * arrived.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.trade.data.entity.CancelOrderRsp

class CancelOrderObserver(
    private val activity: PerpTPSLManagerAct,
    exceptionManager: ExceptionManager
    )
    : WebRequestObserver<CancelOrderRsp?>(exceptionManager)  {
    @Throws(Exception::class)
    override fun onResult(result: CancelOrderRsp?) {
        // A null body leaves the shown list as it is, with no reload.
        if(result != null){
            activity.refreshData(false)
        }
    }
}
