/*
 * Handles the reply to a request that deletes one withdraw address, reporting the outcome through
 * the given AddressManageViewModel and verification event. On success it shows a success tip,
 * clears loading, fires the event's first-send callback and reloads the address list. On failure
 * it resets the code config, shows the server message and, for one error code, logs an analytics
 * event describing the failed delete.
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

class AddressDeleteObserver(
    private val viewModel: AddressManageViewModel,
    private val verifyEvent: VerifyThreeCodeEvent,
    private val addressData: AssetAddressQryRspData,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    override fun onResult(t: Any?) {
        viewModel.showTip(viewModel.stringsManager.getOnlineString(viewModel.context, R.string.p_common159), NoticeTipType.SUCCESS)
        viewModel.showLoading(false)
        verifyEvent.onFirstSend?.invoke()
        // The reload drops the deleted address from the adapter, and getData turns loading back on
        // until its own reply arrives.
        viewModel.getData()
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        verifyEvent.codeConfig?.invoke(true, false, false)
        viewModel.showLoading(false)
        viewModel.showTip(errorData.errorMessage, NoticeTipType.ERROR)
        // Inside this branch errorData.code is non-null, so the !! below holds; the logged request
        // is rebuilt from addressData's id, with the endpoint path and the current time.
        if (errorData.code == "8000") {
            viewModel.mFireBase.logEvent(
                SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(
                    WithDrawAddressDeleteReq(arrayListOf(addressData.address_id)), "/api/v1/private/delete_withdraw_address", errorData.code!!, errorData.errorMessage, System.currentTimeMillis()
                )
            )
        }
    }
}
