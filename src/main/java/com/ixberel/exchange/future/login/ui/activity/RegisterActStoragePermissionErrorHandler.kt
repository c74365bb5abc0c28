/*
 * Error callback for the storage-permission event subscription: logs the event class name and the
 * error message at debug level, then prints the stack trace to standard error.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActStoragePermissionErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${StoragePermissionEvent::class.java.name}, error message:${t.message}, stack trace:"
        )
        t.printStackTrace()
    }
}
