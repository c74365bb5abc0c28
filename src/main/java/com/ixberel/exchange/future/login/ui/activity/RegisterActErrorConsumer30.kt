/*
 * Reports a failure in ShowMessageUtilEvent handling: it logs the event class name and error
 * message at debug level, then prints the trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActErrorConsumer30<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        // The cast fails with ClassCastException for any non-Throwable item.
        val e = t as Throwable
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${ShowMessageUtilEvent::class.java.name}, error message:${e.message}, stack trace:"
        )
        e.printStackTrace()
    }
}
