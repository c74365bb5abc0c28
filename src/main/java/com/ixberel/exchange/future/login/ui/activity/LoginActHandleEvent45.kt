/*
 * Builds a Consumer for stream errors that logs, at debug level, the CommonNewDialogEvent class
 * name with the error message, then prints the stack trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import io.reactivex.rxjava3.functions.Consumer

fun handleEvent45() = Consumer<Throwable> { error: Throwable ->
    run {
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${CommonNewDialogEvent::class.java.name}, error message:${error.message}, stack trace:"
        )
        error.printStackTrace()
    }
}
