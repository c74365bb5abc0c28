/*
 * Logs an error raised while handling RegisteSuccessEvent, with the class name and message at
 * debug level, then prints the stack trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.RegisteSuccessEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActErrorConsumer39<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        // Any non-Throwable item throws ClassCastException here.
        val e = t as Throwable
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${RegisteSuccessEvent::class.java.name}, error message:${e.message}, stack trace:"
        )
        e.printStackTrace()
    }
}
