/*
 * Logs an error raised while handling BannedIpWarnDialogEvent, naming that event class and the
 * error message, then prints the stack trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.BannedIpWarnDialogEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActErrorConsumer3<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        // An argument that is not a Throwable throws ClassCastException here, before anything is
        // logged.
        val e = t as Throwable
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${BannedIpWarnDialogEvent::class.java.name}, error message:${e.message}, stack trace:"
        )
        e.printStackTrace()
    }
}
