/*
 * Handles the reply to a request on behalf of a DepositAddressManageViewModel, using only that
 * view model's helpers: a failure clears the loader and shows an error notice, and a success shows
 * a success notice and reloads the address list.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DepositAddressRsp

class AddAddressObserver(val model: DepositAddressManageViewModel, exceptionManager: ExceptionManager) :
    WebRequestObserver<DepositAddressRsp>(exceptionManager) {
    override fun onError(errorData: ErrorData) {
        super.onError(errorData)
        model.showLoading(false)
        // The notice text is the online string for a fixed resource id, resolved with the view
        // model's application context.
        model.showMessage(model.stringsManager.getOnlineString(model.context, 2131952316),NoticeTipType.ERROR)
    }

    override fun onSuccess(o: DepositAddressRsp?) {
        model.showMessage(model.stringsManager.getOnlineString(model.context, 2131952317),NoticeTipType.SUCCESS)
        // The loader is not hidden here because getData's own observer hides it when the reload
        // ends.
        model.getData()
    }
}
