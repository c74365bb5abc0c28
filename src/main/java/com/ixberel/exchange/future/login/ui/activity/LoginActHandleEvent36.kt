/*
 * Builds a Consumer for stream errors that logs, at debug level, the StoragePermissionEvent class
 * name with the error message, then prints the stack trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import io.reactivex.rxjava3.functions.Consumer

fun handleEvent36() = Consumer<Throwable> { error: Throwable ->
    run {
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${StoragePermissionEvent::class.java.name}, error message:${error.message}, stack trace:"
        )
        error.printStackTrace()
    }
}
