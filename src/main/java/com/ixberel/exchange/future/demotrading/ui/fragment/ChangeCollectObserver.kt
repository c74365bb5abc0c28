/*
 * Observes a web request whose result is a String. It passes null to the base observer in place of
 * an exception manager, and its constructor is protected.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData

class ChangeCollectObserver  protected constructor(): WebRequestObserver<String>(null) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        throw NullPointerException()
    }

    override fun onSuccess(result: String?) {
        throw NullPointerException()
    }

}
