package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

/** A sign-up's activation (e-mail or phone code): accepted, the new user logs in with the reply's [m] and the sign-up success shows; refused, loading stops and the refusal is told. */
class RegisterActivationObserver<T>(
    private val viewModel: ChooseCountryViewModle,
    exceptionManager: ExceptionManager,
    private val m: (T?) -> String?
) : WebRequestObserver<T>(exceptionManager) {
    override fun onResult(result: T?) = viewModel.loginRegistered(m(result))

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        viewModel.setLoading(false)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }
}
