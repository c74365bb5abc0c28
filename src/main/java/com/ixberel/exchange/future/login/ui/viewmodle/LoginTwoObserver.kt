/*
 * Handles the reply to the second login step. It keeps the account, password, country and ticket
 * so that error handlers can retry with them. A non-null reply first stores its m value under
 * tokenKey. By code, it then opens the email activation-code dialog (2201), the phone-code popup
 * (2202) or continues to the final login step, and it always reports the login input. Errors hide
 * loading, run the TFA event's retry hook and are routed by error code to a confirm dialog, the
 * TFA code dialog, the login-step handler, the unfreeze page or the generic two-step handler.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.RegisterType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginTwoRsp
import com.ixberel.exchange.presentation.viewevents.ActivationCodeEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil

class LoginTwoObserver(
    private val viewModel: LoginViewModel,

    private val account: String,
    private val password: String,
    private val country: String,
    private val ticket: String,
    exManager: ExceptionManager
) : WebRequestObserver<LoginTwoRsp>(exManager) {

    override fun onResult(response: LoginTwoRsp?) {
        response?.let { data ->
            viewModel.mmkvUtil.put(data.m ?: "", MMKVUtil.tokenKey)
            when (data.code) {
                2201 -> {
                    viewModel.showLoading(false)
                    viewModel.loginMethod = RegisterType.email.name

                    // The event is kept on the view model so that ActivateEmailObserver can reach
                    // its secondCallback on failure. EmailCodeCallback gets this reply so that it
                    // can reuse the reply's ticket.
                    viewModel.activationCodeEvent = ActivationCodeEvent(
                        viewModel.viewModelClass,
                        CodeSendType.Register,
                        data.ticket,
                        viewModel.accountInput,
                    )?.apply {
                        codeSendCallBack = EmailCodeCallback(viewModel,data)
                        this.target = viewModel.loginActivityClass.name

                    }
                    viewModel.eventManager.postEvent(viewModel.activationCodeEvent!!)

                }

                2202 -> {
                    viewModel.showLoading(false)
                    viewModel.showPhoneCodePop(data.country  , data.ticket)
                }

                else -> {
                    data.m?.let { viewModel.loginFinal(it) }
                }

            }
            // This is reported for every non-null reply whichever branch ran, and errors never
            // reach it.
            viewModel.reportLoginInput(true)
        }
    }



    override fun handleError(error: ErrorData) {
        super.handleError(error)
        viewModel.showLoading(false)
        viewModel.loginCodeSendTfaEvent?.retryState?.invoke()
        // Any exception from the handlers below is logged and replaced by a plain error notice, so
        // the user still sees the message.
        try {
            // With no error code, handleError returns here and nothing further is shown.
            val code = error.code ?: return

            // Each listed code has its own handler. Any other code, for example "9999", goes to
            // handleTwoStepError with the account and password.
            when (code) {
                "3114" -> viewModel.showConfirmDialog()


                "8116" -> viewModel.showTfaCodeDialog(
                    account, password, country, ticket
                )

                "-20004" -> viewModel.handleLoginStep(
                    error,account,password
                )

                "2018" -> viewModel.openUnFrozenAccount(error)

                else -> viewModel.handleTwoStepError(error, account, password)
            }
        } catch (e: Exception) {
            LogUtil.logError("handleLoginStepErrorCode", e)
            viewModel.showNotice(
                error.errorMessage,
                NoticeTipType.ERROR

            )
        }
    }

    /**
     * Completion does nothing, so the branches in onResult and the steps they start decide when
     * loading is hidden.
     */
    override fun onComplete() {
    }

}
