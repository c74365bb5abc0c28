/*
 * Rx consumer that completes a successful final login. It hides loading and both verification
 * popups, stores the login result and fetches account data. It then routes the screen by
 * activeStep, the origin and needGotoMain.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.baseConfig.RegistType
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.future.login.ui.activity.LoginAndLinkedAct
import io.reactivex.rxjava3.functions.Consumer

internal class GoogleLoginFinalConsumer<T>(
    private val viewModel: LoginViewModle,
    private val needGotoMain: Boolean?
) :
    Consumer<LoginFinalRsp> {
    override fun accept(it: LoginFinalRsp) {
        viewModel.showLoading(false)
        // Each popup is dismissed and then its reference is nulled, so later checks find no open
        // dialog.
        viewModel.codeSendPop?.dismss?.invoke()
        viewModel.codeSendPop = null
        viewModel.tfaPop?.dismss?.invoke()
        viewModel.tfaPop = null

        viewModel.mUserCase.setLoginValue(it)
        viewModel.getAccountData()
        // Email or phone steps open the registration screen; activeStep is cleared afterwards so
        // this cannot repeat.
        viewModel.activeStep?.let {
            if (it == RegistType.email.value || it == RegistType.phone.value) {
                viewModel.registerAtyStart()
            }
        }
        viewModel.activeStep = null
        if (viewModel.from.equals("welcome")||viewModel.toClass == LoginAndLinkedAct::class.java
        ) {
            viewModel.startActivity(
                MainActivity::class.java, null
            )
        }
        // A null needGotoMain counts as false, so the screen finishes.
        if (needGotoMain == true) {
            viewModel.registerAtyStart()
        } else {
            viewModel.finish()
        }
    }
}
