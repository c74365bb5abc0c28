/*
 * On failure, hides the loader of a DepositAddressManageViewModel and shows the error message from
 * the request. On success it only reloads the address list through getData, without showing a
 * success notice.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class InitRefreshObserver(val model : DepositAddressManageViewModel, exceptionManager: ExceptionManager) : WebRequestObserver<Any>(exceptionManager) {
    override fun onError(errorData: ErrorData) {
        super.onError(errorData)
        model.showLoading(false)
        model.showMessage(errorData.errorMessage,NoticeTipType.ERROR)
    }

    override fun onSuccess(o: Any?) {
        model.getData()
    }
}
