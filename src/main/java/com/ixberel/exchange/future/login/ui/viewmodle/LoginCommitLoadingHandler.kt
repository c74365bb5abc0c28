/*
 * Forwards each loading flag it receives to the view model's showLoading.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

class LoginCommitLoadingHandler(private val viewModel: LoginViewModle) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        viewModel.showLoading(isLoading)
    }
}
