/*
 * Passkey success handler that calls checkNewDevice, not checkStepNewDevice, with the held error
 * and request. It then dismisses the dialog immediately; the PasskeyListBean argument is ignored.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.future.safe.passkey.data.PasskeyListBean
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

internal class PasskeyDoneStepAction12(
    private val viewModel: LoginViewModle,
    private val loginError: LoginErrorRsp,
    private val thirdReq: ThirdLoginReq
) : (PasskeyCertificationDialog, PasskeyListBean?) -> Unit {
    override fun invoke(code: PasskeyCertificationDialog, passKey: PasskeyListBean?) {
        // The dialog stays open until checkNewDevice returns.
        viewModel.checkNewDevice(loginError, thirdReq)
        code.dismissNow()
    }
}
