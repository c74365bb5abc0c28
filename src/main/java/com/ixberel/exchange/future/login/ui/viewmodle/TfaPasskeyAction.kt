/*
 * Completes a third-party login after a second factor, either a TFA code or a passkey assertion.
 * The two public constructors take the same four values in different orders, and the order chosen
 * sets the branch: request first gives TFA, response first gives passkey. The TFA branch finishes
 * the login directly. The passkey branch sends a check request, together with the open dialog, for
 * the view model to carry on.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CheckTfaOrVcodeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog

class TfaPasskeyAction private constructor(
    private val type: Int,
    val req: ThirdLoginReq,
    val rsp: LoginErrorRsp,
    val viewModel: LoginViewModel,
    val emailTicket: String?
) : Function2<Any?, Any?, Unit> {

    constructor(
        req: ThirdLoginReq,
        rsp: LoginErrorRsp,
        viewModel: LoginViewModel,
        emailTicket: String?
    ) : this(0, req, rsp, viewModel, emailTicket)

    constructor(
        rsp: LoginErrorRsp,
        viewModel: LoginViewModel,
        req: ThirdLoginReq,
        emailTicket: String?
    ) : this(1, req, rsp, viewModel, emailTicket)

    override fun invoke(tfaCode: Any?, passkeyCertificationData: Any?) {
        when (type) {
            //！-----------Tfa验证----------------
            0 -> {
                // TFA mode ignores the second argument. The code, ticket and step are all copied
                // into req before authLoginFinal, so that call sends them together.
                req.tfa = tfaCode as String?
                req.ticket = rsp.ticket
                req.step = rsp.step
                viewModel.authLoginFinal(req, emailTicket)
            }
            //！----------- Passkey 验证 ----------------
            else -> {
                val dialogFragment = tfaCode as VerifyDialog<*>
                val data = passkeyCertificationData as PasskeyCertificationData
                val checkTfaOrVcodeReq = CheckTfaOrVcodeReq()
                checkTfaOrVcodeReq.ticket = rsp.ticket
                checkTfaOrVcodeReq.vtype = "passkey"
                val map = HashMap<String, String>()
                // The response object is serialized with the view model's Gson, and each null
                // string field is sent as an empty string.
                map["response"] = viewModel.gson.toJson(data.response)
                map["authenticatorAttachment"] = data.authenticatorAttachment ?: ""
                map["id"] = data.id ?: ""
                map["rawId"] = data.rawId ?: ""
                map["type"] = data.type ?: ""
                checkTfaOrVcodeReq.passkeyAuthenticate = map
                viewModel.showLoading(true)
                viewModel.checkTfaOrVcode(req,checkTfaOrVcodeReq,emailTicket,dialogFragment)
            }
        }

    }
}
