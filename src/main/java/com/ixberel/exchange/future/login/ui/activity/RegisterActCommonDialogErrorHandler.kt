/*
 * Error callback for the common-dialog event subscription: logs the event class name and the error
 * message at debug level under the EventManager tag, then prints the stack trace to standard
 * error.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActCommonDialogErrorHandler : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${CommonNewDialogEvent::class.java.name}, error message:${error.message}, stack trace:"
        )
        error.printStackTrace()
    }
}
