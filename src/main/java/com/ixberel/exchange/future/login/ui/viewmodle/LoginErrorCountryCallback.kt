/*
 * Forwards a country chosen during a third-party login to the view model's saveCountry, paired
 * with the ticket from the earlier login error.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.requestEntity.SaveCountryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

internal class LoginErrorCountryCallback(
    private val loginError: LoginErrorRsp,
    private val viewModel: LoginViewModle,
    private val thirdReq: ThirdLoginReq,
    private val email: String,
) : (ThirdLoginReq) -> Unit {
    override fun invoke(it: ThirdLoginReq) {
        // SaveCountryReq needs both the country and the ticket, so if either is null the call is
        // silently dropped.
        if (it.country == null || loginError.ticket == null) return
        viewModel.saveCountry(thirdReq, SaveCountryReq(it.country!!, loginError.ticket!!), email)
    }
}
