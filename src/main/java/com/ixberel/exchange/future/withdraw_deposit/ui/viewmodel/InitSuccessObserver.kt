/*
 * Does the same as InitRefreshObserver on failure: it hides the loader and shows the request's
 * error message. On success it first shows a fixed success notice and then reloads the address
 * list.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class InitSuccessObserver(val model : DepositAddressManageViewModel,exceptionManager: ExceptionManager)
    : WebRequestObserver<Any>(exceptionManager) {
    override fun onError(errorData: ErrorData) {
        super.onError(errorData)
        model.showLoading(false)
        model.showMessage(errorData.errorMessage,NoticeTipType.ERROR)
    }

    override fun onSuccess(o: Any?) {
        // The loader is hidden later by the callbacks of getData, not here.
        model.showMessage(model.stringsManager.getOnlineString(model.context, 2131954519),NoticeTipType.SUCCESS)
        model.getData()
    }
}
