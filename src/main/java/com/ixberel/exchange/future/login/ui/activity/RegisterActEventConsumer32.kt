/*
 * Passes each LoadingEvent from the stream to RegisterAct.dispatchEvent. Any other event type is
 * also dispatched, but only after an error log asks for the EventManager filtering to be checked.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.LoadingEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActEventConsumer32<T : Any>(private val activity: RegisterAct) : Consumer<T> {
    override fun accept(t: T) {
        // An item that is not an Event throws ClassCastException.
        val event = t as com.ixberel.exchange.core.event.Event
        if (event is LoadingEvent)
            activity.dispatchEvent(event)
        else{
            Log.e("EventManager","Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
