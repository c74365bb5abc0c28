/*
 * After a successful scan login, starts MainActivity only when from equals welcome, then finishes
 * the screen in every case. The reply is not read.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp

class LoginScanSuccessHandler(private val viewModel: LoginViewModle) : (LoginFinalRsp) -> Unit {
    override fun invoke(it: LoginFinalRsp) {
        if (viewModel.from.equals("welcome")) {
            viewModel.startActivity(MainActivity::class.java, null)
        }
        viewModel.finish()
    }

}
