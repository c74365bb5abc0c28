/*
 * Sends each StartActivityEvent to the activity's dispatchEvent. Any other event type is also
 * dispatched, after an error log asks that the EventManager isInstance filtering be checked.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActEventConsumer44<T : Any>(private val activity: RegisterAct) : Consumer<T> {
    override fun accept(t: T) {
        // The cast throws ClassCastException for any non-Event item.
        val event = t as com.ixberel.exchange.core.event.Event
        if (event is StartActivityEvent)
            activity.dispatchEvent(event)
        else{
            Log.e("EventManager","Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
