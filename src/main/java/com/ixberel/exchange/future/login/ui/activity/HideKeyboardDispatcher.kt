/*
 * Passes each received event on to the login activity's dispatchEvent, whatever its concrete type.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import io.reactivex.rxjava3.functions.Consumer

class HideKeyboardDispatcher(
    private val activity: LoginAct
) : Consumer<Any> {
    override fun accept(o: Any) {
        // If o is not an Event, this cast throws ClassCastException.
        val event = o as Event
        if (event is HideKeyboardEvent) {
            activity.dispatchEvent(event)
        } else {
            // An event of another type is logged, then dispatched exactly like a match.
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
