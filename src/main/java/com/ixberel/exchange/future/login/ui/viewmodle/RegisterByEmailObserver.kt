/*
 * On success, loading stops and an ActivationCodeEvent goes to the sign-up screen. The event
 * carries a callback that sends each entered code, with the register reply's ticket, to
 * activateAccount. RegisterActivationObserver then takes over that reply, in the same way as for
 * phone sign-up.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.ActivateEmailRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterRsp
import com.ixberel.exchange.presentation.viewevents.ActivationCodeEvent
import com.ixberel.exchange.widget.popwindows.viewModel.ActivationCodeDialogViewModel

/**
 * E-mail sign-up accepted: the activation code sent to the address is asked for, and the account
 * is activated with the ticket of the reply.
 */
class RegisterByEmailObserver(
    private val viewModel: ChooseCountryViewModle,
    exceptionManager: ExceptionManager
) : WebRequestObserver<RegisterRsp>(exceptionManager) {

    override fun onResult(result: RegisterRsp?) {
        viewModel.setLoading(false)
        val event = ActivationCodeEvent(viewModel.viewModelClass, null, viewModel.inputAccount, viewModel.inputAccount)
        // As with the view model's other events, target is the sign-up screen's class name.
        event.target = viewModel.registerActivityClass.name
        event.codeSendCallBack = object : ActivationCodeDialogViewModel.CodeSendCallBack {
            override fun onResult(code: String) {
                // RegisterActivationObserver or showRegisterSuccess turns this loading off again.
                viewModel.setLoading(true)
                // A null reply gives a null ticket. Each entered code starts a new activation
                // request with the same ticket.
                viewModel.loginRepository.activateAccount(ActivateReq(result?.ticket, code))
                    .compose(viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner, null))
                    .subscribe(RegisterActivationObserver<ActivateEmailRsp>(viewModel, exceptionManager) { it?.m })
            }
        }
        // The callback is set first, so it travels with the event to the dialog.
        viewModel.eventManager.postEvent(event)
    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        // Loading stops after the base handling; unlike RegisterActivationObserver, no error
        // message is shown here.
        viewModel.setLoading(false)
    }
}
