/*
 * Reports a failure in EmailInputEvent handling by logging the event class name and error message,
 * then printing the trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActErrorConsumer36<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        // Only a Throwable passes this cast; anything else throws ClassCastException.
        val e = t as Throwable
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${EmailInputEvent::class.java.name}, error message:${e.message}, stack trace:"
        )
        e.printStackTrace()
    }
}
