/*
 * Logs a failure raised while handling a PhoneActivationCodeEvent: an info line with the event
 * class name and error message, then the stack trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.PhoneActivationCodeEvent
import io.reactivex.rxjava3.functions.Consumer

class PhoneActivationCodeEventErrorHandler : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // Only the message text goes into this line; the trace follows from printStackTrace.
        LogUtil.logInfo("EventManager", "Handle Event Error!!! Event:${PhoneActivationCodeEvent::class.java.name}, error message:${error.message}, stack trace:")
        error.printStackTrace()
    }
}
