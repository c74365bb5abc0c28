/*
 * A WebRequestObserver for String results; both overrides only call the base versions, so errors
 * and results are handled exactly as WebRequestObserver handles them.
 */
package com.ixberel.exchange.future.common.appConfig.data

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class FirebaseTokenObserver(
    exceptionManager: ExceptionManager,
) : WebRequestObserver<String>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }

    override fun onResult(t: String?) {
        super.onResult(t)
    }
}
