/*
 * Zero-argument callback that replays a stored login request and error response into one of two
 * view model new-device handlers. rsp must be non-null when it is invoked.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

class LoginErrorRetryAction(
    val type: Int,
    val  viewModel: LoginViewModel,
    val req: ThirdLoginReq,
    val rsp: LoginErrorRsp?

) : Function0<Unit> {
    override fun invoke() {
        // type 0 and the others go to different new device handlers
        when (type) {
            0 -> viewModel.handleNewDeviceStep(rsp!!, req)
            else -> viewModel.checkStepNewDevice(rsp!!, req)
        }

    }
}
