/*
 * Observes RxJava streams of WebRequestResponse and keeps the subscription from onSubscribe so
 * that error paths and successful results can end it. Thrown errors and errors returned in the
 * response both go to ExceptionManager.
 */
package com.ixberel.exchange.core.network.utils

import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.utils.ExceptionManager
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 用于处理网络请求的结果
 */
abstract class DeprecatedWebRequestObserver<T> : Observer<WebRequestResponse<T>> {
    private var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onError(throwable: Throwable) {
        ExceptionManager.handleException(throwable = throwable) {
            disposable?.dispose()
        }
    }

    override fun onComplete() {
    }

    /**
     * Error takes precedence over result. With a result the subscription is disposed straight
     * away; when both are null nothing happens and the stream stays subscribed.
     */
    override fun onNext(response: WebRequestResponse<T>) {
        if (response.error != null) {
            ExceptionManager.handleException(error = response.error) {
                disposable?.dispose()
            }
        } else if (response.result != null) {
            response.result.let {
                disposable?.dispose()
            }
        }
    }
}
