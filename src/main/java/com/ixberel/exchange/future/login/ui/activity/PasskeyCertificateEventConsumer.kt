/*
 * Hands passkey certificate events from a stream to the given login event handler. Any other event
 * is logged as a filtering error and sent to the activity's own dispatch.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import io.reactivex.rxjava3.functions.Consumer

class PasskeyCertificateEventConsumer<T : Any>(private val activity: LoginAct, private val handler: LoginEventHandler): Consumer<T> {
    override fun accept(obj: T) {
        // Items that are not Event make this cast throw.
        val event = obj as Event

        if (event is PasskeyCertificateEvent) {
            handler.invoke(event)
        } else {
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
