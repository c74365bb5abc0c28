/*
 * Logs an error from StartActivityEvent handling, naming the event class and message at debug
 * level, then prints the trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActErrorConsumer45<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        // The cast throws ClassCastException unless the item is a Throwable.
        val e = t as Throwable
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${StartActivityEvent::class.java.name}, error message:${e.message}, stack trace:"
        )
        e.printStackTrace()
    }
}
