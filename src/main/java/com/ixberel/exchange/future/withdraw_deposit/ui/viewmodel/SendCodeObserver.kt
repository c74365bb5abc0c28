/*
 * Handles the result of a code-verified request on the internal address page. onFirstSend runs on
 * both success and error. The dialog callback and the list reload run only when the body equals
 * "ok".
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

class SendCodeObserver(
    val event: VerifyThreeCodeEvent,
    val viewModel: AddressInternalManageViewModel,
    exceptionManager: ExceptionManager
) :
    WebRequestObserver<String>(exceptionManager) {
    override fun onResult(data: String?) {
        super.onResult(data)
        event.onFirstSend?.invoke()
        viewModel.setLoading(false)
        // Any other body, null included, leaves the dialog open and the list unchanged.
        if (data == "ok") {
            // Does nothing when no add-address dialog event has been set.
            viewModel.addAddressDialogEvent?.dialogConfig?.invoke()
            viewModel.getData()
        }
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.setLoading(false)
        event.onFirstSend?.invoke()
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }

    /**
     * Hides loading again here as well, since onResult and handleError also hide it.
     */
    override fun onComplete() {
        viewModel.setLoading(false)
    }
}
