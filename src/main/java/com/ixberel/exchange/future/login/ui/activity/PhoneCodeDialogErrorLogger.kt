/*
 * Logs, at info level under the tag EventManager, an error raised while a PhoneCodeDialogEvent was
 * being handled.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.PhoneCodeDialogEvent
import io.reactivex.rxjava3.functions.Consumer

class PhoneCodeDialogErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LogUtil.logInfo(
            "EventManager",
            "Handle Event Error!!! Event:" + PhoneCodeDialogEvent::class.java.name + ", error message:" + error.message + ", stack trace:"
        )
        // The stack trace goes to standard error, not through LogUtil.
        error.printStackTrace()
    }
}
