/*
 * Logs an error raised while handling passkey certificate events at debug level under the
 * EventManager tag, then prints its stack trace.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import io.reactivex.rxjava3.functions.Consumer

class PasskeyCertificateErrorConsumer <T : Any>: Consumer<T> {
    override fun accept(obj: T) {
        // The error item must be a Throwable, or this cast throws.
        val throwable: Throwable = obj as Throwable
        LogUtil.d("EventManager", "Handle Event Error!!! Event:" + PasskeyCertificateEvent::class.java.name + ", error message:" + throwable.message + ", stack trace:")
        throwable.printStackTrace()
    }
}
