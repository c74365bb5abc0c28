package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean

/**
 * Default country callbacks of [ForgetPsdVerifyEmailViewModel]: kind 0 stores the loaded country,
 * the others apply the default country.
 */
internal class ForgetPsdCountryCallback(
    private val viewModle: ForgetPsdVerifyEmailViewModel,
    private val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(obj: Any) {
        when (kind) {
            0 -> {
                // obj must be a RegisterCountryListBean here; other kinds ignore obj.
                val bean = obj as RegisterCountryListBean
                viewModle.defaultCountry = bean
                // The code is shown with a plus sign, e.g. "86" becomes "+86".
                viewModle.phoneCodeText.set("+" + bean.mobile_code)
            }
            else -> {
                viewModle.applyDefaultCountry()
            }
        }
    }
}
