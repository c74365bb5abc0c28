/*
 * Base RxJava observer for WebRequestResponse streams. A response carrying an error, or a thrown
 * error, goes to ExceptionManager.handleError together with an ObserverErrorFunction that routes
 * back into handleError. From there the path runs through onError(ErrorData) to onFailure, which
 * logs and disposes. A response without an error goes through onSuccess to onResult, which
 * disposes. An override of onResult or onFailure that skips super leaves the subscription
 * undisposed.
 */
package com.ixberel.exchange.core.network.utils

import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

abstract class WebRequestObserver<T>(
    val exceptionManager: ExceptionManager,
) : Observer<WebRequestResponse<T>> {
    open var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(response: WebRequestResponse<T>) {
        if (response.error != null) {
            ExceptionManager.handleError(exceptionManager, null,response.error, ObserverErrorFunction(this, 0))
        } else {
            onSuccess(response.result)
        }
    }

    /**
     * Rx's terminal callback; it is a separate overload from onError(ErrorData) below.
     */
    override fun onError(throwable: Throwable) {
        ExceptionManager.handleError(exceptionManager, throwable,null, ObserverErrorFunction(this, 1))
    }

    override fun onComplete() {}

    open fun onResult(result: T?) {
        disposable?.dispose()
    }

    open fun onSuccess(data: T?) = onResult(data)

    open fun handleError(errorData: ErrorData) = onError(errorData)

    open fun onError(errorData: ErrorData) = onFailure(errorData)

    open fun onFailure(errorData: ErrorData) {
        ExceptionManager.logFailure(errorData)
        disposable?.dispose()
    }
}
