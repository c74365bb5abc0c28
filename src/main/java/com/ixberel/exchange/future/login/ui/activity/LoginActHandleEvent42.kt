/*
 * Builds a Consumer for stream errors that logs the LoginPsdErrorEvent class name and the error
 * message at debug level, then prints the stack trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.network.entity.LoginPsdErrorEvent
import io.reactivex.rxjava3.functions.Consumer

fun handleEvent42() = Consumer<Throwable> { error: Throwable ->
    run {
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${LoginPsdErrorEvent::class.java.name}, error message:${error.message}, stack trace:"
        )
        error.printStackTrace()
    }
}
