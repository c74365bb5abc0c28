/*
 * Acts as a request observer for a String response: the result and completion callbacks do
 * nothing, and errors go on to the base class's handling through the given exception manager.
 */
package com.ixberel.exchange.main.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class FirebaseMsgObserver(exceptionManager: ExceptionManager) : WebRequestObserver<String>(exceptionManager) {
    override fun onResult(result: String?) {}
    override fun onComplete() {}
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }
}
