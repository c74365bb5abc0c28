/*
 * Reports a TFA check through a callback that takes only the ticket string. On errors it shows a
 * notice and triggers the TFA retry.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.user.userTokenInfo.TicketRsp
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class CheckTfaObserver(
    private val callback: ((String) -> Unit)?,
    private val viewModel: LoginViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<TicketRsp>(exceptionManager) {

    /**
     * Overridden with an empty body, so completion has no effect in this class.
     */
    override fun onComplete() {

    }

    /**
     * The UI reset matches the one in CheckNewDeviceObserver: hide loading, retry, then show a
     * notice.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.apply {
            showLoading(false)
            loginCodeSendTfaEvent?.retryState?.invoke()
            showNotice(errorData.errorMessage, NoticeTipType.ERROR)
        }
    }

    override fun onResult(t: TicketRsp?) {
        t?.let {
            // The callback runs only when both the response and its ticket are non-null.
            it.ticket?.let { ticket -> callback?.invoke(ticket) }
        }
    }
}
