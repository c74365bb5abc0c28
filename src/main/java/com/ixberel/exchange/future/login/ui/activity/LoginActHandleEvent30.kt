/*
 * Builds a Consumer for stream errors that logs a LoadingEvent failure at debug level with its
 * message, then prints the stack trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.event.LoadingEvent
import io.reactivex.rxjava3.functions.Consumer

fun handleEvent30() = Consumer<Throwable> { error: Throwable ->
    run {
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${LoadingEvent::class.java.name}, error message:${error.message}, stack trace:"
        )
        error.printStackTrace()
    }
}
