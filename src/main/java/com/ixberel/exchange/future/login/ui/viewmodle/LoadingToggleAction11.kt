package com.ixberel.exchange.future.login.ui.viewmodle

internal class LoadingToggleAction11(private val viewModel: LoginViewModle) : (Boolean) -> Unit {
    /**
     * Passes each requested loading state straight to the view model.
     */
    override fun invoke(state: Boolean) {
        viewModel.showLoading(state)
    }
}
