/*
 * Adapts the passkey certification dialog's submit callback to the view model: each invocation
 * forwards the certification data and the dialog, unchanged, to passkeyLogin.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog

internal class LoginCommitPasskeyCallback(
    private val viewModel: LoginViewModle,
) : (PasskeyCertificationDialog, PasskeyCertificationData) -> Unit {
    override fun invoke(dialog: PasskeyCertificationDialog, passkeyData: PasskeyCertificationData) {
        viewModel.passkeyLogin(passkeyData, dialog)
    }
}
