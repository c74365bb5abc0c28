/*
 * Runs when a final login reply arrives as an RxJava value. It stores the login data, saves the
 * typed account under accountKey and shows the register-success notice for the mobile activation
 * step or for email and phone login. It then clears loginMethod and closes the page, opening
 * MainActivity first when the pending ticket contains "welcome".
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.baseConfig.LoginStep
import com.ixberel.exchange.baseConfig.RegisterType
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.utils.DataSaveUtils.accountKey
import io.reactivex.rxjava3.functions.Consumer

class LoginSuccessConsumer(private val viewModel: LoginViewModel, private val step: String?) : Consumer<Any> {
    override fun accept(result: Any) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // LoginFinalRsp.
        val data = result as LoginFinalRsp
        viewModel.mUserCase.setLoginValue(data)

        viewModel.mmkvUtil.put(viewModel.accountInput.toString(), accountKey)

        if (step == LoginStep.STEP_MOBILE_ACTIVE_ACCOUNT.name){
            viewModel.showRegisterSuccess()
        }else{
            when (viewModel.loginMethod) {
                RegisterType.email.name -> viewModel.showRegisterSuccess()
                "phone" -> viewModel.showRegisterSuccess()
            }

        }

        // This is cleared after use so that a later success does not pick its notice from this
        // login's method.
        viewModel.loginMethod = null

            if (viewModel.pendingTicket?.contains("welcome") == true
            ){
            viewModel.startActivityWithBundle(null, MainActivity::class.java)

        }
        viewModel.finishPage()

    }
}
