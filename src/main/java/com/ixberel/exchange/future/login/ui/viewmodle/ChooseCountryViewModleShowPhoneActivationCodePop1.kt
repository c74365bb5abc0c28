/*
 * When the texted code is entered, the stored ticket and that code go to activateByPhone.
 * RegisterActivationObserver then reads the reply's m and hands it on to ChooseCountryViewModle.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateRsp
import com.ixberel.exchange.widget.popwindows.viewModel.ActivationCodeDialogViewModel

/** Phone sign-up's activation callback (PhoneActivationCodeEvent.countryPopup): activates the reply's ticket with the texted code. */
open class ChooseCountryViewModleShowPhoneActivationCodePop1(
    private val viewModel: ChooseCountryViewModle,
    private val ticket: String?
) : ActivationCodeDialogViewModel.CodeSendCallBack {
    override fun onResult(code: String) {
        // Loading goes on before the request. RegisterActivationObserver turns it off on failure,
        // and showRegisterSuccess turns it off after either outcome of the login.
        viewModel.setLoading(true)
        // lifecycleOwner is lateinit, so initialize must have run on the view model before any
        // code is entered.
        viewModel.loginRepository.activateByPhone(ActivateReq(ticket, code))
            .compose(viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner, null))
            .subscribe(RegisterActivationObserver<ActivateRsp>(viewModel, viewModel.exceptionManager) { it?.m })
    }
}
