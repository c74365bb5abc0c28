/*
 * Observes the save request made from PriceAlertAddAct. On error it keeps the base handling and
 * also shows errorMessage as an error tip. On success it shows the localized requestSuccess tip.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.partner.ui.activity.ActionRunnable

class PriceWarnSaveObserver(val activity: PriceAlertAddAct, manager: ExceptionManager) :
    WebRequestObserver<Any>(manager) {


    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        activity.messageShowManager.showTip(
            activity, errorData.errorMessage, NoticeTipType.ERROR
        )
    }

    override fun onResult(t: Any?) {

        activity.messageShowManager.showTip(
            activity, activity.mStringManager.getOnlineString(
                activity, R.string.requestSuccess
            ), NoticeTipType.SUCCESS
        )

        // Posting on b queues ActionRunnable(activity, 2) to run 1500 ms after the success tip is
        // requested.
        activity.mBinding.b.postDelayed(ActionRunnable(
            activity, 2
        ), 1500)
    }


}
