/*
 * Invoked with a request carrying the chosen country, this saves that country together with the
 * earlier login error's ticket. It also passes on the original request and email.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.requestEntity.SaveCountryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

class NeedCountryAction(
    private val loginError: LoginErrorRsp,
    private val viewModel: LoginViewModle,
    private val req: ThirdLoginReq,
    private val email: String
) : (ThirdLoginReq) -> Unit {
    override fun invoke(it: ThirdLoginReq) {
        // Nothing is saved if either the country or the ticket is missing.
        if (it.country != null && loginError.ticket != null) {
            viewModel.saveCountry(
                req,
                SaveCountryReq(it.country!!, loginError.ticket!!),
                email
            )
        }
    }
}
