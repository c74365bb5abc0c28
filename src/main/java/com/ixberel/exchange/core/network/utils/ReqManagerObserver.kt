/*
 * Concrete WebRequestObserver over Any that keeps the base result and error handling and stores
 * the subscription's Disposable, so onResult and onFailure can dispose it.
 */
package com.ixberel.exchange.core.network.utils

import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

import io.reactivex.rxjava3.disposables.Disposable

class ReqManagerObserver(
    exceptionManager: ExceptionManager
): WebRequestObserver<Any>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }
    override fun onResult(result: Any?) {
        super.onResult(result)
    }
    override fun onSubscribe(d: Disposable) {
        this.disposable = d
    }
}
