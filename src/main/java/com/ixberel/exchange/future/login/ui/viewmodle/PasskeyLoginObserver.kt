/*
 * Handles the reply to a passkey login request. The reply's m value is wrapped in a LoginFinalReq
 * with client credentials and sent through the websocket tool's loginFinal. That call is
 * subscribed on an IO thread and observed on the main thread, and PasskeyLoginConsumer finishes
 * the login. On error it dismisses the verify dialog, turns password visibility back on and hides
 * loading. It then hands the error and the original request to handleLoginErrorCode.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginFinalReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

 class PasskeyLoginObserver(
    private val viewModel: LoginViewModel,
    private val dialog: VerifyDialog<*>?,
    private val request: ThirdLoginReq,
    exManager: ExceptionManager
) : WebRequestObserver<LoginFinalRsp>(exManager) {

    override fun onResult(response: LoginFinalRsp?) {
        response?.let { data ->
            LoginFinalReq(data.m!!, "cookie").apply {
                AppBuildConfig.verifyEnvironment()
                client_id = "YOUR_CLIENT_ID"
                AppBuildConfig.validateEnvironment()
                client_secret = "YOUR_CLIENT_SECRET"

            }.let { req ->
                viewModel.mWebSocketTool.loginFinal(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PasskeyLoginConsumer(viewModel))
            }
        }
    }


    override fun handleError(error: ErrorData) {
        // super.handleError runs first. The also chains then dismiss the dialog, if there is one,
        // and turn password visibility on, in that order.
        super.handleError(error).also { dialog?.dismissNow() }.also { viewModel.togglePasswordVisibility(true) }
        viewModel.showLoading(false)
        viewModel.handleLoginErrorCode(error, request, null)

    }

    /**
     * Loading is hidden when this request completes, although the websocket login it started may
     * still be running.
     */
    override fun onComplete() {
        viewModel.showLoading(false)
    }
}
