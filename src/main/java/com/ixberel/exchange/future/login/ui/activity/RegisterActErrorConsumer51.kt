/*
 * Logs an error raised while handling CodeSendTFADialogEvent, naming the event class and message,
 * then prints the stack trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.CodeSendTFADialogEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActErrorConsumer51<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        // A non-Throwable argument throws ClassCastException before anything is logged.
        val e = t as Throwable
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${CodeSendTFADialogEvent::class.java.name}, error message:${e.message}, stack trace:"
        )
        e.printStackTrace()
    }
}
