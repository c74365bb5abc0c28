/*
 * Error consumer for GoogleChooseCountyEvent handling. It casts the incoming value to Throwable,
 * writes a debug line with the event class and error message, and then prints the stack trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.GoogleChooseCountyEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActGoogleChooseCountyEventErrorHandler57<T> : Consumer<Any> {
    override fun accept(it: Any) {
        // The cast throws ClassCastException when it is given anything other than a Throwable.
        val t = it as Throwable
        val msg = StringBuilder()
            .append("Handle Event Error!!! Event:")
            .append(GoogleChooseCountyEvent::class.java.name)
            .append(", error message:").append(t.message).append(", stack trace:")
        LogUtil.d("EventManager", msg.toString())
        t.printStackTrace()
    }
}
