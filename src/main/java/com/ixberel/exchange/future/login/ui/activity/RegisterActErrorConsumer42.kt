/*
 * Reports a failure in SelectMobileCodeEvent handling: it logs the event class name and the error
 * message, then prints the stack trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.SelectMobileCodeEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActErrorConsumer42<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        // A non-Throwable argument throws ClassCastException.
        val e = t as Throwable
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${SelectMobileCodeEvent::class.java.name}, error message:${e.message}, stack trace:"
        )
        e.printStackTrace()
    }
}
