/*
 * Turns a passkey assertion from the certification dialog into a CheckTfaOrVcodeReq. It submits
 * that request through the view model, together with the third-party request, the email and the
 * dialog.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.LoginTwoType
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CheckTfaOrVcodeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

internal class PasskeyCheckTfaAction11(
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
        // The ticket is taken from the earlier login error, not from the passkey data.
        req.ticket = loginError.ticket
        req.vtype = LoginTwoType.PasskeyJson.value
        val data = hashMapOf<String,Any?>()
        // Only the nested response is serialized to a JSON string with Gson; the other fields are
        // copied as they are.
        data["response"] = viewModel.mGson.toJson(certificationData.response)
        data["authenticatorAttachment"] = certificationData.authenticatorAttachment
        data["id"] = certificationData.id
        data["rawId"] = certificationData.rawId
        data["type"] = certificationData.type
        // The cast only changes the static type; the same map instance is assigned, and its null
        // values stay null.
        req.passkeyAuthenticate = data as HashMap<String, String>
        viewModel.checkTfaOrVcode(req = thirdReq, checkTfaOrVcode = req, email = email, dialog)
    }
}
