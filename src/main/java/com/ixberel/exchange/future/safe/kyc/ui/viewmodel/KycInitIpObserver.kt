/*
 * Records on the view model whether the IP lookup placed the user in country code KR, compared
 * ignoring case. A null result or country sets isKorea false, and errors get only the base
 * handling.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity

class KycInitIpObserver(
    private val model: KycFirstStepViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<IPEntity>(exceptionManager) {

    override fun onResult(result: IPEntity?) {
        model.isKorea = result?.country?.equals("KR", true) == true
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }
}
