/*
 * Handles the result of deleting internal withdraw addresses. On success it shows a localized
 * success notice, closes the loading event, runs onFirstSend, clears the adapter's
 * whitelistedItems and reloads the list without a loading event. On failure it closes the loading
 * event, calls the verify event's codeConfig, shows the error and, for one error code, records an
 * analytics event.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawAddressDeleteReq
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

internal class AddressInternalDeleteObserver(
    private val viewModel: AddressInternalEditViewModle,
    private val verifyEvent: VerifyThreeCodeEvent,
    private val addresseIID:ArrayList<String>,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager = exceptionManager) {
    override fun onResult(data: Any?) {
        // The notice text is fetched through stringsManager using the view model's application
        // context.
        viewModel.showNotice(viewModel.stringsManager.getOnlineString(viewModel.context, R.string.withdraw_address_delete_success),NoticeTipType.SUCCESS)
        viewModel.showLoading(false)
        verifyEvent.onFirstSend?.invoke()
        viewModel.adapter.whitelistedItems.clear()
        viewModel.loadData(false)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showLoading(false)
        verifyEvent.codeConfig?.invoke(true,false,false)
        viewModel.showNotice(errorData.errorMessage,NoticeTipType.ERROR)
        // Only code "8000" is logged, and the == check proves code is non-null, so the !! below
        // cannot throw. The logged request is rebuilt from the same addresseIID list, together
        // with the endpoint path and the current time in milliseconds.
        if (errorData.code == "8000"){
            viewModel.mFireBase.logEvent(
                SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(WithDrawAddressDeleteReq(addresseIID), "/api/v1/private/delete_withdraw_address", errorData.code!!, errorData.errorMessage, System.currentTimeMillis())
            )
        }
    }

}
