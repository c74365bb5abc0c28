/*
 * Handles the server reply to deleting one saved withdrawal address inside a verification-code
 * flow, and leaves all UI work to AddressOnChainManageViewModel. On success it shows a message,
 * hides loading, fires the event's onFirstSend hook and reloads the list. On failure it runs the
 * base error handling, calls the event's codeConfig, hides loading and shows the error.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawAddressDeleteReq
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

/**
 * assetData is the deleted entry. It is kept only to rebuild the request for the error log.
 */
class AddressOnChainDeleteObserver(
    private val viewModel: AddressOnChainManageViewModel,
    private val event : VerifyThreeCodeEvent,
    private val assetData:AssetAddressQryRspData,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any?>(exceptionManager) {

    override fun onResult(result: Any?) {
        viewModel.showMessage(viewModel.stringsManager.getOnlineString(viewModel.context, R.string.kyc_delete_address_success), NoticeTipType.SUCCESS)
        viewModel.showLoading(false)
        event.onFirstSend?.invoke()
        // The list is reloaded from the server instead of removing the row locally, so it shows
        // the server's current state.
        viewModel.loadAddressList()
    }

    override fun handleError(errorData: ErrorData) {
        // Base error handling runs before the dialog and message updates below.
        super.handleError(errorData)
        event.codeConfig?.invoke(true,false,false)
        viewModel.showLoading(false)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
        // Only this code is logged. Inside the branch errorData.code has just equaled "8000", so
        // the !! below cannot throw. The log rebuilds the request from address_id and records the
        // endpoint path and the current time.
        if (errorData.code == "8000"){
            viewModel.mFireBase.logEvent(
                SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(
                    WithDrawAddressDeleteReq(arrayListOf(assetData.address_id)),
                    "/api/v1/private/delete_withdraw_address",
                    errorData.code!!,
                    errorData.errorMessage,
                    System.currentTimeMillis()
                ))
        }
    }


}
