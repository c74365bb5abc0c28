/*
 * Handles the response to a sub-account email-notification toggle that carries a verify-code
 * event. On success it hides loading, invokes onSent and shows a success notice. On failure it
 * invokes codeConfig and shows the error message. Both paths call getData so receiveNotifications
 * reflects the server.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent

// --- 子账号是否接收邮件通知开关观察者 ---
class SubMainReceiveEmailNoticeObserver(
    private val viewModel: SubAccountInfoEditVm,
    private val verifyEvent: VerifyCodeEvent,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    override fun onResult(data: Any?) {
        viewModel.showLoading(false)

        // onSent is invoked only if the verify event has one set.
        verifyEvent.onSent?.invoke()

        viewModel.getData()
        viewModel.showNotice(
            viewModel.mStringsManager.getOnlineString(viewModel.appContext, R.string.Success),
            NoticeTipType.SUCCESS
        )
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)

        // codeConfig is invoked with (true, false, false) before the error notice is shown.
        verifyEvent.codeConfig?.invoke(true, false, false)

        viewModel.showLoading(false)
        viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)

        // The refresh runs even on failure, putting the switch back to the stored value.
        viewModel.getData()
    }
}
