/*
 * Runs when passkey certification succeeds during login. It starts the new-device step check with
 * the stored login error and request, then closes the dialog immediately. The passkey argument is
 * not used.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.future.safe.passkey.data.PasskeyListBean
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

internal class PasskeyDoneStepAction11(
    private val viewModel: LoginViewModle,
    private val loginError: LoginErrorRsp,
    private val thirdReq: ThirdLoginReq
) : (PasskeyCertificationDialog, PasskeyListBean?) -> Unit {
    override fun invoke(code: PasskeyCertificationDialog, passKey: PasskeyListBean?) {
        // The check starts before dismissNow, so the dialog closes only after this call returns.
        viewModel.checkStepNewDevice(loginError, thirdReq)
        code.dismissNow()
    }
}
