/*
 * Continues a login after the phone-code dialog sends a code. It copies the step and ticket from
 * the error response onto the request, adds the code, and calls the final login.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp
import com.ixberel.exchange.sensors.PhoneVerification
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PhoneCodeDialog

class PhoneCodeCallback(
    private val loginReq: ThirdLoginReq,
    private val errorRsp: LoginErrorRsp,
    private val viewModel: LoginViewModel,
    private val errorCode: String,
    private val userEmail: String?
) : PhoneCodeDialog.PhoneCodeSendCallBack {
    override fun onSendCode(vcode: String, pvcode: String) {
        // Mutates the shared loginReq, so these values stay on it for later steps.
        loginReq.step = errorRsp.step
        loginReq.ticket = errorRsp.ticket
        loginReq.vcode = vcode
        // Makes the success consumer show the register-success message after login.
        viewModel.loginMethod = "phone"
        viewModel.run {
            // The analytics event is logged only for these two error codes, and includes pvcode.
            if ("-20003" == errorCode || "-20033" == errorCode) {
                mFireBase.logEvent(
                    SensorsEventName.PhoneVerification,
                    PhoneVerification(pvcode ?: "", "login_google")
                )
            }
            authLoginFinal(loginReq, userEmail)
        }
    }

}
