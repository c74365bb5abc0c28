/*
 * Builds a Consumer that sends each event to the LoginAct through dispatchEvent, and an
 * EmailInputEvent goes straight through.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import io.reactivex.rxjava3.functions.Consumer

fun handleEvent38(
    activity: LoginAct,
) = Consumer<Event> { event: Event ->
    run {
        if (event is EmailInputEvent) {
            activity.dispatchEvent(event)
            return@Consumer
        }
        // Other types are logged as an error here, but they are still dispatched afterwards.
        Log.e(
            "EventManager",
            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
        )
        activity.dispatchEvent(event)
    }
}
