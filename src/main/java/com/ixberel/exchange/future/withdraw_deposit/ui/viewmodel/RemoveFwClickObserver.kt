/*
 * Handles the reply to a whitelist remove request. Success mirrors AddTowClickObserver: it closes
 * loading, fires the event's first-send callback, clears the adapter's whitelist items and reloads
 * quietly. Failure also resets the event's code configuration. For one error code, it logs an
 * analytics event holding the request data passed in at construction.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WhiteListModifyReq
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

class RemoveFwClickObserver(
    private val viewModel: AddressOnchainEditViewModle,
    val event: VerifyThreeCodeEvent,
    val addressList: List<String>,
    val selectedList: List<String>,
    val verifyData: VerifyCallbackData,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any?>(
    exceptionManager
) {
    override fun onResult(result: Any?) {
        viewModel.setLoading(false)
        event.onFirstSend?.invoke()
        viewModel.addressAdapter.whiteListItems.clear()
        viewModel.loadAddresses(false)

    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.setLoading(false)
        event.codeConfig?.invoke(true, false, false)
        viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)

        // Inside this branch code equals "8000", so the !! below cannot meet null.
        if (errorData.code == "8000") {
            viewModel.mFireBase.logEvent(

                SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(
                    WhiteListModifyReq(
                        addressList,
                        selectedList,
                        false,
                        null,
                        verifyData.requestId
                    ),
                    "/api/v1/private/withdraw_address_whitelist_modify", errorData.code!!,
                    errorData.errorMessage, System.currentTimeMillis()
                )
            )
        }
    }
}
