/*
 * Finishes a passkey login once the final login reply arrives. It hides loading, runs and clears
 * the pending phone-code and TFA events, stores the login data and starts an account-info query
 * through ioThenMain whose result goes to GetAccountDataObserver. It then shows the
 * register-success notice for email or phone login, clears loginMethod and saves the typed account
 * under accountKey. Last, it closes the page, opening MainActivity first for a "welcome" ticket or
 * when the login screen is LoginAndLinkedAct.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.baseConfig.RegisterType
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.future.login.ui.activity.LoginAndLinkedAct
import com.ixberel.exchange.utils.DataSaveUtils.accountKey
import io.reactivex.rxjava3.functions.Consumer

class PasskeyLoginConsumer(private val viewModel: LoginViewModel) : Consumer<Any> {
    override fun accept(result: Any) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // LoginFinalRsp.
        val data = result as LoginFinalRsp
        viewModel.showLoading(false)
        // Each pending event's hook runs once and its field is then set to null, so a later reply
        // cannot run it again.
        viewModel.phoneCodeDialogEvent?.phoneDialog?.invoke()
        viewModel.phoneCodeDialogEvent =null
        viewModel.loginCodeSendTfaEvent?.verifyState?.invoke()
        viewModel.loginCodeSendTfaEvent=null
        viewModel.mUserCase.setLoginValue(data)
        val accountObservable = viewModel.userAccountStore.queryCopyAccountInfo()
        val MobileTransform = ioThenMain(
            viewModel.observableHelper,
            accountObservable
        )
        MobileTransform.subscribe(GetAccountDataObserver(viewModel, viewModel.exceptionManager))

        when (viewModel.loginMethod) {
            RegisterType.email.name -> viewModel.showRegisterSuccess()
            "phone" -> viewModel.showRegisterSuccess()
        }

        viewModel.loginMethod = null
        viewModel.mmkvUtil.put(viewModel.accountInput.toString(), accountKey)

        // With LoginAndLinkedAct as the login screen, MainActivity is always opened. Other screens
        // need "welcome" in the pending ticket.
        if (viewModel.pendingTicket?.contains("welcome") == true || viewModel.loginActivityClass == LoginAndLinkedAct::class.java
        ){
            viewModel.startActivityWithBundle(null, MainActivity::class.java)

        }
        viewModel.finishPage()
    }
}
