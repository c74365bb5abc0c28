/*
 * Handles the server reply to a passkey update request. A failure shows the server's error text. A
 * success shows the generic success tip and reloads the passkey list.
 */
package com.ixberel.exchange.future.safe.passkey.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class EditPasskeyNameObserver(
    private val viewModel: PasskeyViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(t: Any?) {
        viewModel.apply {
            showMessage(
                mStringManager.getOnlineString(context, R.string.mine_security_alert_success),
                NoticeTipType.SUCCESS
            )
            // Passing true makes getData post a loading event before the list request and another
            // when it finishes or fails.
            getData(true)
        }
    }

}
