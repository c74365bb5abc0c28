/*
 * Passes the final login reply and its account to onLoginSuccess, and shows the error message as a
 * notice on failure. The loading indicator is hidden only in onComplete, because handleError does
 * not hide it itself.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class LoginFinalObserver(
    private val viewModel: LoginViewModel,
    private val account: String?,
    exManager: ExceptionManager
) : WebRequestObserver<LoginFinalRsp>(exManager) {

    override fun onResult(response: LoginFinalRsp?) {
        // The response is passed on even when null, and the third argument is always null here.
        viewModel.onLoginSuccess(account, response, null)
    }

    override fun onComplete() {
        viewModel.showLoading(false)
    }

    override fun handleError(error: ErrorData) {
        super.handleError(error)
        viewModel.showNotice(error.errorMessage, NoticeTipType.ERROR)
    }
}
