/*
 * Logs an error from LoadingEvent handling, with the event class name and the error message, under
 * the EventManager tag.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.event.LoadingEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActErrorConsumer33<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        val e = t as Throwable
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${LoadingEvent::class.java.name}, error message:${e.message}, stack trace:"
        )
        // The log text ends with "stack trace:", and the trace itself comes from printStackTrace.
        e.printStackTrace()
    }
}
