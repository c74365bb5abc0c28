/*
 * Builds a passkey-typed CheckTfaOrVcodeReq from the certification data and the login error's
 * ticket, then has the view model check it. The original third-party request, the email and the
 * dialog are passed along with it.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.LoginTwoType
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CheckTfaOrVcodeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

internal class PasskeyCheckTfaAction12(
    private val loginError: LoginErrorRsp,
    private val viewModel: LoginViewModle,
    private val thirdReq: ThirdLoginReq,
    private val email: String
) : (PasskeyCertificationDialog, PasskeyCertificationData) -> Unit {
    override fun invoke(
        dialog: PasskeyCertificationDialog,
        certificationData: PasskeyCertificationData
    ) {
        val req = CheckTfaOrVcodeReq()
        // Links this check to the failed login attempt through that error's ticket.
        req.ticket = loginError.ticket
        req.vtype = LoginTwoType.PasskeyJson.value
        val data = hashMapOf<String,Any?>()
        // The response object becomes a JSON string; authenticatorAttachment, id, rawId and type
        // are stored unchanged.
        data["response"] = viewModel.mGson.toJson(certificationData.response)
        data["authenticatorAttachment"] = certificationData.authenticatorAttachment
        data["id"] = certificationData.id
        data["rawId"] = certificationData.rawId
        data["type"] = certificationData.type
        // The map is typed Any?, so this cast leaves any null field in place as null.
        req.passkeyAuthenticate = data as HashMap<String, String>
        viewModel.checkTfaOrVcode(req = thirdReq, checkTfaOrVcode = req, email = email, dialog)
    }
}
