/*
 * Sends each EmailInputEvent to the activity's dispatchEvent. Any other event still reaches
 * dispatchEvent, after an error is logged saying the EventManager isInstance filtering should be
 * checked.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActEventConsumer35<T : Any>(private val activity: RegisterAct) : Consumer<T> {
    override fun accept(t: T) {
        // The cast throws ClassCastException for any item that is not an Event.
        val event = t as com.ixberel.exchange.core.event.Event
        if (event is EmailInputEvent)
            activity.dispatchEvent(event)
        else{
            Log.e("EventManager","Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
