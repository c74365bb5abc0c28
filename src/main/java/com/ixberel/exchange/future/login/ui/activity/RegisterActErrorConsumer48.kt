/*
 * Reports a failure in ActivationCodeEvent handling by logging the event class name and the error
 * message, then printing the trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.ActivationCodeEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActErrorConsumer48<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        // Any item that is not a Throwable throws ClassCastException here.
        val e = t as Throwable
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${ActivationCodeEvent::class.java.name}, error message:${e.message}, stack trace:"
        )
        e.printStackTrace()
    }
}
