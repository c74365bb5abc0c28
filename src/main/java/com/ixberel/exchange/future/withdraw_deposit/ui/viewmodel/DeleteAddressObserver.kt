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

/**
 * data is the deleted entry. Inside onResult, the parameter of the same name hides it and holds
 * the response.
 */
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
        event.onFirstSend?.invoke()
        // Reloads at the current pageNumber. Only page 1 clears the list before the new entries
        // are added.
        viewModel.getData()
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        event.codeConfig?.update(true, false, false)
        viewModel.setLoading(false)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
        // Only error code "8000" sends a log event carrying the failed request, its path and the
        // message.
        if (errorData.code == "8000") {
            // code!! cannot throw here, because the check above passes only for a non-null code. A
            // missing entry id is logged as an empty string.
            viewModel.firSupervisor.logEvent(
                event = SensorsEventName.EmailVerificationCode_Error_Log,
                eventInfo = EmailVerificationCode_Error_Log(
                    requestParam = DeleteInnerTransferUserBookReq(arrayListOf(data.id ?: "")),
                    path = "/api/v1/private/deleteInnerTransferUserBook",
                    code = errorData.code!!,
                    msg = errorData.errorMessage,
                    timeStamp = System.currentTimeMillis()
                )
            )
        }
    }
}
