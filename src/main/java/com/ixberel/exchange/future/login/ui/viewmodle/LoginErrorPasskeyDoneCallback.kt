/*
 * Completion handler for the passkey dialog. It ignores the PasskeyListBean it receives and asks
 * the view model to run needTFAorEmailCheck with the stored login error, request and email.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.future.safe.passkey.data.PasskeyListBean
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

internal class LoginErrorPasskeyDoneCallback(
    private val viewModel: LoginViewModle,
    private val loginError: LoginErrorRsp,
    private val thirdReq: ThirdLoginReq,
    private val email: String,
) : (PasskeyCertificationDialog, PasskeyListBean?) -> Unit {
    override fun invoke(dialog: PasskeyCertificationDialog, bean: PasskeyListBean?) {
        viewModel.needTFAorEmailCheck(loginError, thirdReq, email)
        // The dialog is closed synchronously, after needTFAorEmailCheck has been called.
        dialog.dismissNow()
    }
}
