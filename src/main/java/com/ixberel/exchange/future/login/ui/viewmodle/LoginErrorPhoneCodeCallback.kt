/*
 * Handles the code entered in the phone verification dialog during a third-party login. It copies
 * the step and ticket from the login error, plus the entered code, onto the pending ThirdLoginReq.
 * It then sets the view model's active step to phone, may log an analytics event, and resubmits
 * through goolgeLoginFinal.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.RegistType
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp
import com.ixberel.exchange.sensors.PhoneVerification
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PhoneCodeDialog

class LoginErrorPhoneCodeCallback internal constructor(
    private val thirdReq: ThirdLoginReq,
    private val loginError: LoginErrorRsp,
    private val viewModel: LoginViewModle,
    private val errorData: ErrorData,
    private val email: String,
) : PhoneCodeDialog.PhoneCodeSendCallBack {
    override fun onSendCode(phoneCode: String, phone: String) {
        thirdReq.step = loginError.step
        thirdReq.ticket = loginError.ticket
        thirdReq.vcode = phoneCode
        viewModel.activeStep = RegistType.phone.value
        // Phone verification is only reported for error code -20003
        if(errorData.code == "-20003") viewModel.mFireBase.logEvent(SensorsEventName.PhoneVerification, PhoneVerification(phone ?: "","login_google"))
        // Runs last, so the request already carries the step, ticket and vcode when it is sent
        // again.
        viewModel.goolgeLoginFinal(thirdReq, email)
    }

}
