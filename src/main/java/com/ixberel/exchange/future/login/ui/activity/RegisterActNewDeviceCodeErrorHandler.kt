/*
 * Error callback for the new-device-code event subscription: writes a debug log with the event
 * class name and the error message, followed by the printed stack trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.NewDeviceCodeEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActNewDeviceCodeErrorHandler : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        LogUtil.d(
            "EventManager",
            "Handle Event Error!!! Event:${NewDeviceCodeEvent::class.java.name}, error message:${error.message}, stack trace:"
        )
        error.printStackTrace()
    }
}
