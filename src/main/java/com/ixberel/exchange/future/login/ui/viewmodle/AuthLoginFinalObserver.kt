/*
 * Reacts to the first step of a third-party login: on success it sends a final login request over
 * the view model's socket tool, and on failure it resets the dialog and loading state. The success
 * path hands the socket reply to AuthLoginFinalSuccessConsumer, passing checkFlag through as its
 * retry flag. The error path hands the original request and source back to the view model so it
 * can pick the next step from the error code.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import androidx.fragment.app.DialogFragment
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

/**
 * Holds the request and UI pieces that the error path needs; loginReq is passed back unchanged so
 * a follow-up step can reuse it.
 */
class AuthLoginFinalObserver(
    private val viewModel: LoginViewModel,
    private val checkFlag: Boolean?,
    private val dialog: DialogFragment?,
    private val loginReq: ThirdLoginReq,
    private val source: String?,
    exceptionManager: ExceptionManager
) : WebRequestObserver<LoginFinalRsp>(exceptionManager) {
    /**
     * A null result sends nothing, so the flow ends here and onComplete hides the loading state.
     */
    override fun onResult(t: LoginFinalRsp?) {
        t?.let {
            // LoginFinalReq carries the client id and secret itself.
            val loginFinalReq = LoginFinalReq(it.m!!, "cookie")
            // Runs the socket call on the IO scheduler and the consumer on the main thread,
            // because the consumer touches UI state.
            viewModel.mWebSocketTool.loginFinal(loginFinalReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AuthLoginFinalSuccessConsumer(viewModel, checkFlag))
        }

    }

    /**
     * The parent handling runs first, and then the UI reset runs.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        (dialog as? VerifyDialog<*>)?.onVerifyFailed(0)
        viewModel.loginCodeSendTfaEvent?.retryState?.invoke()

        viewModel.showLoading(false)
        // Runs last, after loading is hidden, so any dialog or notice it opens is not hidden by
        // the reset.
        viewModel.handleLoginErrorCode(errorData, loginReq, source)
    }

    override fun onComplete() {
        viewModel.showLoading(false)
    }
}
