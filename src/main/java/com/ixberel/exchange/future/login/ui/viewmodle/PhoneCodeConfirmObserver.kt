/*
 * Handles the reply to a phone code confirmation. On a non-null reply it closes the phone code
 * popup, clears the reference and calls login. On failure the base observer handles the error
 * first, then its message is shown as an error notice.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateRsp

class PhoneCodeConfirmObserver(
    private val viewModel: LoginViewModle,
    mExceptionManager: ExceptionManager
) : WebRequestObserver<ActivateRsp>(mExceptionManager) {
    override fun onSuccess(value: ActivateRsp?) {
        value?.let {
            viewModel.phoneCodepop?.dismss?.invoke()
            viewModel.phoneCodepop = null
            viewModel.login()
        }

    }

    override fun onFailure(e: ErrorData) {
        super.onFailure(e)
        viewModel.showMsgEvent(e.errorMessage, NoticeTipType.ERROR)
    }

}
