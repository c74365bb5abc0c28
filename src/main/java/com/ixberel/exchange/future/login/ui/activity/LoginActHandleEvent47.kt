/*
 * Builds a Consumer that routes a NewDeviceCodeEvent to the given callback instead of the
 * activity, and sends every other event to LoginAct.dispatchEvent.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.NewDeviceCodeEvent
import io.reactivex.rxjava3.functions.Consumer

fun handleEvent47(
    activity: LoginAct,
    callback: LoginEventHandler,
) = Consumer<Event> { event: Event ->
    run {
        // The return@Consumer step keeps a matched event from also reaching the error log and
        // dispatchEvent below.
        if (event is NewDeviceCodeEvent) {
            callback.invoke(event)
            return@Consumer
        }
        Log.e(
            "EventManager",
            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
        )
        activity.dispatchEvent(event)
    }
}
