/*
 * Handles the server reply to a passkey delete request. On failure it runs the base error
 * handling, reports the failure to the verify dialog if one is attached, and shows the error text.
 * On success it reloads user data and closes the dialog. It then posts a loading event with
 * isLoading false, shows a success tip and refreshes the passkey list silently.
 */
package com.ixberel.exchange.future.safe.passkey.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData

class DeletePasskeyFallbackObserver(
    private val viewModel: PasskeyViewModel,
    private val callbackData: VerifyCallbackData,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        callbackData.dialog?.onVerifyFailed(0)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(t: Any?) {
        viewModel.apply {
            mUseCase.initUserData()
            callbackData.dialog?.dismissNow()
            showLoading(false)
            showMessage(
                mStringManager.getOnlineString(context, R.string.mine_security_remove_address_tips),
                NoticeTipType.SUCCESS
            )
            getData(false)
        }
    }

}
