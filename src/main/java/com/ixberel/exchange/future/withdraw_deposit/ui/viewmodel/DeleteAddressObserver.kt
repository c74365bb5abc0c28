/*
 * Handles the results of the address delete requests for the internal and on-chain address books.
 * On success each observer shows a localized notice, hides loading, calls the verification event's
 * onFirstSend and reloads its list. On failure it calls codeConfig(true, false, false), hides
 * loading and shows the server message. For error code "8000" it also logs an analytics event that
 * rebuilds the request body, together with the endpoint path, code, message and current time.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DeleteInnerTransferUserBookReq
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawAddressDeleteReq

class DeleteAddressObserver(
    val viewModel: AddressInternalManageViewModel,
    val event: VerifyThreeCodeEvent,
    val data: InternalAddressQryRspData,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun onResult(data: Any?) {
        viewModel.showMessage(
            viewModel.stringsManager.getOnlineString(
                viewModel.context,
                R.string.mobile_delete_success_new2
            ), NoticeTipType.SUCCESS
        )
        viewModel.setLoading(false)
        // Runs before the reload, so the verification flow is told about success before the
        // refreshed list comes back.
        event.onFirstSend?.invoke()
        viewModel.getData()
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        event.codeConfig?.invoke(true, false, false)
        viewModel.setLoading(false)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
        // Inside this branch code equals "8000", so code!! cannot throw.
        if (errorData.code == "8000") {
            viewModel.mFireBase.logEvent(
                SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(
                    DeleteInnerTransferUserBookReq(arrayListOf(data.id ?: "")),
                    "/api/v1/private/deleteInnerTransferUserBook",
                    errorData.code!!,
                    errorData.errorMessage,
                    System.currentTimeMillis()
                )
            )
        }
    }
}


class OnchainDeleteAddressObserver(
    private val viewModel:AddressOnchainEditViewModle,
    val event: VerifyThreeCodeEvent,
    val addressList: ArrayList<AssetAddressQryRspData>,
    exceptionManager: ExceptionManager
) :
    WebRequestObserver<Any?>(exceptionManager) {

    override fun onResult(result: Any?) {
        viewModel.showNotice(viewModel.stringsManager.getOnlineString(viewModel.context, R.string.delete_successfully), NoticeTipType.SUCCESS)
        viewModel.setLoading(false)
        event.onFirstSend?.invoke()
        // The selection is cleared before loadAddresses(false), so deleted addresses are not kept
        // in whiteListItems.
        viewModel.addressAdapter.whiteListItems.clear()
        viewModel.loadAddresses(false)
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.setLoading(false)
        event.codeConfig?.invoke(true, false, false)
        viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)

        if (errorData.code == "8000"){
            viewModel.mFireBase.logEvent(

                SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(
                    WithDrawAddressDeleteReq(addressList.map { it.address_id }),
                    "/api/v1/private/delete_withdraw_address", errorData.code!!,
                    errorData.errorMessage, System.currentTimeMillis()
                )
            )
        }
    }
}
