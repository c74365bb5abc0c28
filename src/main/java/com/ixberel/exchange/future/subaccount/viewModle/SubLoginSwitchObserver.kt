/*
 * Handles the response to a sub-account login toggle that carries a verify-code event. On success
 * it hides loading, invokes the event's onSent callback if set, refreshes through getData and
 * shows a success notice. On failure it invokes codeConfig, hides loading, shows the error message
 * and logs code 8000 failures together with the request body. Both paths end in getData, so the
 * bound switches are reloaded from the server either way.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.subaccount.data.entity.ToggleSubReq
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName

// --- 子账号登陆开关观察者 ---
class SubLoginSwitchObserver(
    private val viewModel: SubAccountInfoEditVm,
    private val verifyEvent: VerifyCodeEvent,
    private val toggleValue: String,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun onResult(data: Any?) {
        viewModel.showLoading(false)

        // onSent is nullable and is skipped when unset.
        verifyEvent.onSent?.invoke()

        viewModel.getData()
        viewModel.showNotice(
            viewModel.mStringsManager.getOnlineString(viewModel.appContext, R.string.Success),
            NoticeTipType.SUCCESS
        )
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)

        // codeConfig, if set, is invoked with (true, false, false) before loading is hidden.
        verifyEvent.codeConfig?.invoke(true, false, false)

        viewModel.showLoading(false)
        viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)

        // Logging happens only for code "8000", which makes the code!! non-null.
        // currentSubAccount!! throws if no account is held.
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

        // Reloading puts loginEnabled back to the server's value after a failed toggle.
        viewModel.getData()
    }
}
