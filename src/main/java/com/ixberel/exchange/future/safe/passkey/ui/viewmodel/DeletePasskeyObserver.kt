/*
 * Handles the server reply to a passkey delete request started from a VerifyThreeCodeEvent. On
 * failure it reports to the verify dialog and shows the error. On success it reloads user data,
 * closes the dialog, shows a success tip and refreshes the list without a loading indicator. In
 * both cases the event's onFirstSend callback, when set, runs last.
 */
package com.ixberel.exchange.future.safe.passkey.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

class DeletePasskeyObserver(
    private val viewModel: PasskeyViewModel,
    private val callbackData: VerifyCallbackData,
    private val event: VerifyThreeCodeEvent,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        callbackData.dialog?.onVerifyFailed(0)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
        event.onFirstSend?.invoke()
    }

    override fun onResult(t: Any?) {
        viewModel.apply {
            mUseCase.initUserData()
            callbackData.dialog?.dismissNow()
            showMessage(
                mStringManager.getOnlineString(context, R.string.mine_security_remove_address_tips),
                NoticeTipType.SUCCESS
            )
            getData(false)
        }
        // This runs after the apply block, so the list refresh has already been started when
        // onFirstSend is called.
        event.onFirstSend?.invoke()
    }

}
