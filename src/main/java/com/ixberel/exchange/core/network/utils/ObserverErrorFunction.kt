/*
 * Error callback that forwards ErrorData to a WebRequestObserver's handleError; WebRequestObserver
 * passes branch 0 for error responses and 1 for thrown errors.
 */
package com.ixberel.exchange.core.network.utils

import com.ixberel.exchange.core.utils.ErrorData

class ObserverErrorFunction(
    private val observer: WebRequestObserver<*>,
    private val branch: Int,
) : (ErrorData) -> Unit {
    override fun invoke(errorData: ErrorData) = when (branch) {
        0 -> {
            observer.handleError(errorData)
        }

        else -> {
            observer.handleError(errorData)
        }
    }
}
