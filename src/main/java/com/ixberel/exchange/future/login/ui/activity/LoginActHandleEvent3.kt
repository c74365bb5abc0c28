/*
 * Builds a Consumer for stream errors that logs the failure at debug level under the
 * StartActivityEvent name, then prints the stack trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import io.reactivex.rxjava3.functions.Consumer

fun handleEvent3() = Consumer<Throwable> { error: Throwable ->
    run {
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${StartActivityEvent::class.java.name}, error message:${error.message}, stack trace:"
        )
        error.printStackTrace()
    }
}
