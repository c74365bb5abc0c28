/*
 * Error callback for the finish-activity event subscription: logs the event class name and the
 * error message at debug level, then prints the stack trace to standard error.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActFinishActivityErrorHandler : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${FinishActivityEvent::class.java.name}, error message:${error.message}, stack trace:"
        )
        error.printStackTrace()
    }
}
