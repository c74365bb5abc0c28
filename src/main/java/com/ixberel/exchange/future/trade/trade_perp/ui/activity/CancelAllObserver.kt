/*
 * Handles the reply to cancelling all TP/SL orders of the position by showing a success tip and
 * reloading the list; the response body is never read.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.trade.trade_perp.data.entity.CancelAllPositionTpslRsp

class CancelAllObserver(private val activity: PerpTPSLManagerAct,
    exceptionManager: ExceptionManager)
    : WebRequestObserver<CancelAllPositionTpslRsp>(exceptionManager)  {
    override fun onResult(t: CancelAllPositionTpslRsp?) {
        // The tip text comes from stringsManager's online strings, keyed by the trigger_all_tips
        // resource.
        activity.messageShowManager.showTip(activity, activity.stringsManager.getOnlineString(activity, R.string.trigger_all_tips), NoticeTipType.SUCCESS)
        activity.refreshData(false)
    }
}
