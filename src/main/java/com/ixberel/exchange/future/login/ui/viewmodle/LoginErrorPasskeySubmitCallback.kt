/*
 * Turns a passkey certification result into a second-step check request. It builds a
 * CheckTfaOrVcodeReq that carries the login error's ticket and the PasskeyJson verification type.
 * It then attaches the credential fields as a map and hands the request, the request data and the
 * dialog to checkTfaOrVcode.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.LoginTwoType
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CheckTfaOrVcodeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

internal class LoginErrorPasskeySubmitCallback(
    private val loginError: LoginErrorRsp,
    private val viewModel: LoginViewModle,
    private val thirdReq: ThirdLoginReq,
    private val email: String,
) : (PasskeyCertificationDialog, PasskeyCertificationData) -> Unit {
    override fun invoke(dialog: PasskeyCertificationDialog, it: PasskeyCertificationData) {
        val request = CheckTfaOrVcodeReq().apply {
            ticket = loginError.ticket
            vtype = LoginTwoType.PasskeyJson.value
        }

        val passKeyAuth = HashMap<String, Any?>().apply {
            // The nested response object is serialized with the view model's Gson, so it is stored
            // as one JSON string rather than as an object.
            put("response", viewModel.mGson.toJson(it.response))
            put("authenticatorAttachment", it.authenticatorAttachment)
            put("id", it.id)
            put("rawId", it.rawId)
            put("type", it.type)
        }
        request.passkeyAuthenticate = passKeyAuth as HashMap<String, String>
        viewModel.checkTfaOrVcode(thirdReq, request, email, dialog)
    }
}
