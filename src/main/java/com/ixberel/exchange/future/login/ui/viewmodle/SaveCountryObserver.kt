/*
 * Handles the reply to saving a country during third-party login. The returned ticket is written
 * into the same ThirdLoginReq, loginMethod is set to email and a country-confirm event is logged
 * when a matching country exists. authLoginFinal then continues with the updated request, the
 * password and true. Errors only go to the base handler, and completion does nothing.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.RegisterType
import com.ixberel.exchange.common.user.userTokenInfo.TicketRsp
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.sensors.CountryConfirm
import com.ixberel.exchange.sensors.SensorsEventName

class SaveCountryObserver(
    private val viewModel: LoginViewModel,
    private val request: ThirdLoginReq,
    private val password: String?,
    exManager: ExceptionManager
) : WebRequestObserver<TicketRsp>(exManager) {

    override fun onResult(response: TicketRsp?) {
        // A null reply sets the ticket to null, and login still continues.
        request.ticket=response?.ticket
        val bool =true
        viewModel.loginMethod = RegisterType.email.name
       // firstOrNull() yields null when no country code contains request.country,
       // ignoring case; the event is then skipped and login still proceeds.
       viewModel.mConfigManager.countryList.firstOrNull { it.code.contains(request.country ?: "", true)
        }?.also {
            viewModel.mFireBase.logEvent(
                SensorsEventName.CountryConfirm, CountryConfirm("login_google",it.name))
        }
        // The request object is shared, so authLoginFinal sees the ticket set above.
        viewModel.authLoginFinal(request, password, bool)
    }


    override fun handleError(error: ErrorData) {
        super.handleError(error)

    }

    override fun onComplete() {
    }
}
