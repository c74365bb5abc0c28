/*
 * Finishes a login once the socket login reply arrives, on the main thread. It closes and clears
 * any pending phone-code or TFA dialog callbacks, stores the login result, starts a copy-trading
 * account fetch, and then picks the next screen.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.future.login.ui.activity.LoginAndLinkedAct
import io.reactivex.rxjava3.functions.Consumer
import com.ixberel.exchange.core.di.modules.ioThenMain

internal class AuthLoginFinalSuccessConsumer(
    private val viewModel: LoginViewModel,
    private val retryFlag: Boolean?,
) : Consumer<Any> {
    override fun accept(o: Any) {
        // The consumer accepts Any, so this cast throws for any value that is not a LoginFinalRsp.
        val rsp = o as LoginFinalRsp
        viewModel.apply {
                showLoading(false)
                phoneCodeDialogEvent?.phoneDialog?.invoke()
                // Cleared after being invoked, so a later login error cannot reach a dialog that
                // is already closed.
                phoneCodeDialogEvent = null
                loginCodeSendTfaEvent?.verifyState?.invoke()
                loginCodeSendTfaEvent = null

                mUserCase.setLoginValue(rsp)
                // The account fetch goes to GetAccountDataObserver and runs alongside the
                // navigation below.
                ioThenMain(observableHelper, userAccountStore.queryCopyAccountInfo())
                    .subscribe(GetAccountDataObserver(this,this.exceptionManager))
                this.loginMethod?.let {
                    if (it == "email" || it == "phone") {
                        showRegisterSuccess()
                    }
                }

                // Reset so the next login does not show the register-success message because of
                // this one.
                loginMethod = null
                if (pendingTicket?.contains("welcome") == true || loginActivityClass == LoginAndLinkedAct::class.java) {
                    startActivityWithBundle(null, MainActivity::class.java)
                }
                // Both methods can show register success, so it can appear twice. A null flag
                // counts as false and finishes the page.
                if (retryFlag == true) {
                    showRegisterSuccess()
                } else {
                    finishPage()
                }
            }
    }
}
