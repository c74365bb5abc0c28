/*
 * Error callback that disposes the subscription held by a DeprecatedWebRequestObserver; the error
 * data is ignored and a null disposable is skipped.
 */
package com.ixberel.exchange.core.network.utils

import com.ixberel.exchange.core.utils.ErrorData

class DisposeOnErrorFunction(
    private val observer: DeprecatedWebRequestObserver<*>,
    private val branch: Int,
) : (ErrorData) -> Unit {
    override fun invoke(errorData: ErrorData) {
        when (branch) {
            0 -> {
                observer.disposable?.dispose()
            }

            else -> {
                observer.disposable?.dispose()
            }
        }
    }
}
