/*
 * Handles a sub-account login toggle response when no verify-code event is involved. On success it
 * reloads and shows a success notice. On failure it shows the error message and logs code 8000
 * failures with a ToggleSubReq built from currentSubAccount's id and toggleValue. It then reloads.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.subaccount.data.entity.ToggleSubReq
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

// --- 子账号登陆开关观察者（无验证码事件） ---
class ToggleSubLoginObserver(
    private val viewModel: SubAccountInfoEditVm,
    private val toggleValue: String,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    override fun onResult(data: Any?) {
        viewModel.getData()
        viewModel.showNotice(
            viewModel.mStringsManager.getOnlineString(viewModel.appContext, R.string.Success),
            NoticeTipType.SUCCESS
        )
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)

        // Only code "8000" is logged, so code!! cannot be null here. currentSubAccount!! throws if
        // the view model holds no account.
        if (errorData.code == "8000") {
            viewModel.mFireBase.logEvent(
                SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(
                    ToggleSubReq(viewModel.currentSubAccount!!.id, toggleValue),
                    "/api/v1/private/toggle_subaccount_login",
                    errorData.code!!,
                    errorData.errorMessage,
                    System.currentTimeMillis()
                )
            )
        }
        // getData runs after logging, so loginEnabled is restored from the server whatever the
        // error code.
        viewModel.getData()
    }
}
