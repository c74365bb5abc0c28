/*
 * When invoked with a passkey dialog, closes it at once with dismissNow and switches the view
 * model to password login. The bean argument is ignored.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.future.safe.passkey.data.PasskeyListBean
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog

class LoginCommitPasskeyConfirmed(private val viewModel: LoginViewModle) : (PasskeyCertificationDialog, PasskeyListBean?) -> Unit {
    override fun invoke(dialog: PasskeyCertificationDialog, bean: PasskeyListBean?) {
        dialog.dismissNow()
        viewModel.changeToPsdLogin(true)
    }
}
