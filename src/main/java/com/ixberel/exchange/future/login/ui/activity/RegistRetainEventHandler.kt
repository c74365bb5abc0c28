/*
 * Forwards every Event it receives to the RegisterAct passed to the constructor, through
 * dispatchEvent.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.RegistRetainEvent
import io.reactivex.rxjava3.functions.Consumer

class RegistRetainEventHandler(private val activity: RegisterAct) : Consumer<Event> {

    override fun accept(event: Event) {
        // A RegistRetainEvent goes straight through, while any other event is logged as an error
        // first and still dispatched.
        if (event is RegistRetainEvent) {
            activity.dispatchEvent(event)
        } else {
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
