/*
 * Takes the code typed into the activation-code dialog and sends it with the ticket from the
 * earlier login reply as an activation request. The request is bound to the view model's lifecycle
 * owner, and ActivateEmailObserver receives its result.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginTwoRsp
import com.ixberel.exchange.widget.popwindows.viewModel.ActivationCodeDialogViewModel

class EmailCodeCallback(
    private val viewModel: LoginViewModel,
    private val response: LoginTwoRsp
) : ActivationCodeDialogViewModel.CodeSendCallBack {
    override fun onResult(verifyCode: String) {
        viewModel.hideKeyboard()
        // Without a ticket no request can be built, so the typed code is dropped silently after
        // the keyboard is hidden.
        if (response.ticket == null) return
        val activateReq = ActivateReq(response.ticket, verifyCode)
        viewModel.loginRepository.activateAccount(activateReq)
            .compose(viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner ,null ))
            .subscribe(
                ActivateEmailObserver(
                    viewModel,
                    activateReq,
                    viewModel.exceptionManager
                )
            )
    }
}
