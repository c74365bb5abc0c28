/*
 * Forwards every Event it receives to the RegisterAct passed to the constructor, through
 * dispatchEvent.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.PhoneActivationCodeEvent
import io.reactivex.rxjava3.functions.Consumer

class PhoneActivationCodeEventHandler(private val activity: RegisterAct) : Consumer<Event> {

    override fun accept(event: Event) {
        // A PhoneActivationCodeEvent goes straight through, while any other event gets an error
        // log line first and is then dispatched the same way.
        if (event is PhoneActivationCodeEvent) {
            activity.dispatchEvent(event)
        } else {
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
