/*
 * Sends the code typed in PhoneCodeDialog to activate the given phone, and the response goes to
 * LoginPhoneCodeConfirmObserver.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateReq
import com.ixberel.exchange.sensors.PhoneVerification
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PhoneCodeDialog

/**
 * Callback of the phone code dialog: reports the verification and activates the phone with the entered code.
 */
internal class LoginPhoneCodeSender(
    private val viewModel: LoginViewModel,
    private val phone: String,
) : PhoneCodeDialog.PhoneCodeSendCallBack {
    override fun onSendCode(code: String, subCode: String) {
        viewModel.hideKeyboard()
        // Logs a PhoneVerification event with the sub-code and the general source before making
        // the request.
        viewModel.mFireBase.logEvent(
            SensorsEventName.PhoneVerification,
            PhoneVerification(subCode ?: "", "general")
        )
        // phone comes from construction, so one sender always activates the same number.
        val data = ActivateReq(phone, code)
        // The lifecycle transformer binds the request to the view model's lifecycle owner.
        viewModel.loginRepository.activateByPhone(data)
            .compose(viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner))
            .subscribe(LoginPhoneCodeConfirmObserver(viewModel, viewModel.exceptionManager))
    }
}
