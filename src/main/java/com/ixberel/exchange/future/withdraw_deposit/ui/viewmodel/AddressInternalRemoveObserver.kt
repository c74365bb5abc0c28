/*
 * Handles the result of modifying the internal address whitelist. On success it closes the loading
 * event, runs onFirstSend, clears the adapter's whitelistedItems and reloads the list without a
 * new loading event. On failure it closes the loading event, calls codeConfig, shows the error
 * message and, for code "8000" only, logs an analytics event.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WhiteListModifyReq
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

internal class AddressInternalRemoveObserver(
    private val viewModel: AddressInternalEditViewModle,
    private val verifyEvent: VerifyThreeCodeEvent,
    private val addresseIID:ArrayList<String>,
    private val whitelistIds : ArrayList<String>,
    private val verifyData: VerifyCallbackData,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager = exceptionManager) {
    override fun onResult(data: Any?) {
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
        // The == check proves code is non-null, so !! cannot throw. The logged request is rebuilt
        // from addresseIID, whitelistIds, a false flag and the requestId from verifyData, together
        // with the endpoint path and the current time in milliseconds.
        if (errorData.code == "8000"){
            viewModel.mFireBase.logEvent(
                SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(WhiteListModifyReq(addresseIID, whitelistIds, false, null, verifyData.requestId), "/api/v1/private/withdraw_address_whitelist_modify", errorData.code!!, errorData.errorMessage, System.currentTimeMillis())
            )
        }

    }

}
