/*
 * Handles the first step of email login. On success it moves on to loginTwo, and on failure it
 * hides loading and shows the error.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneRsp

class EmailLoginObserver(
    private val viewModel: LoginViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<LoginOneRsp>(exceptionManager) {

    override fun onResult(t: LoginOneRsp?) {
        // A null result does nothing, and loading stays as it was.
        t?.let {
            // No ticket exists yet at this step, so the ticket argument is null; a and m are
            // passed as received.
            viewModel.loginTwo(
                it.a,
                it.m,
                null, it.userEmail
            )
        }
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.apply {
            showLoading(false)
            showNotice(errorData.errorMessage,NoticeTipType.ERROR)
        }
    }
}
