/*
 * Forwards each Boolean it receives, unchanged, to the view model's showLoading.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

internal class LoginErrorLoadingCallback(
    private val viewModel: LoginViewModle,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.showLoading(it)
    }
}
