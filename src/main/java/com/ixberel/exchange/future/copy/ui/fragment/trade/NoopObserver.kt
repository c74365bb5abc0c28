/*
 * Subscribes to a request whose result is not needed. Errors get only the base WebRequestObserver
 * handling, and results and completion are ignored.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class NoopObserver(exceptionManager: ExceptionManager) : WebRequestObserver<Any>(exceptionManager){
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }

    override fun onResult(data: Any?) {

    }

    override fun onComplete() {}
}
