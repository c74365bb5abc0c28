/*
 * Consumes the final login reply. It stores the reply through the user case, fetches account data
 * and saves the login email value under the key loginEmail. If a pending active step is email or
 * phone, it opens registration. Finally it closes the screen.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.baseConfig.RegistType
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.utils.LogUtil

import io.reactivex.rxjava3.functions.Consumer

class LoginFinalConsumer(private val viewModel: LoginViewModle) : Consumer<LoginFinalRsp> {
    override fun accept(it: LoginFinalRsp) {
        LogUtil.log("webSocket==banding==${it}")
        viewModel.mUserCase.setLoginValue(it)
        viewModel.getAccountData()
        viewModel.mmkvUtil.saveValue(
            "loginEmail",
            viewModel.apiLoginEmailViewValue.toString()
        )
        val activeStep = viewModel.activeStep
        activeStep?.let {
            when (it) {
                RegistType.email.value -> {
                    viewModel.registerAtyStart()
                }
                RegistType.phone.value -> {
                    viewModel.registerAtyStart()
                }
            }
        }
        // Cleared whether or not it matched, so no stale step remains. A from value of welcome
        // also starts MainActivity before finish.
        viewModel.activeStep = null
        if (viewModel.from.equals("welcome")) {
            viewModel.startActivity(MainActivity::class.java, null)
        }
        viewModel.finish()
    }

}
