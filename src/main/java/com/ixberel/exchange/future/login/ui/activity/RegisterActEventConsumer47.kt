/*
 * Forwards each ActivationCodeEvent to the activity's dispatchEvent. An event of any other type
 * reaches dispatchEvent too, but only after an error about the EventManager filtering is logged.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.presentation.viewevents.ActivationCodeEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActEventConsumer47<T : Any>(private val activity: RegisterAct) : Consumer<T> {
    override fun accept(t: T) {
        // An item that is not an Event throws ClassCastException here.
        val event = t as com.ixberel.exchange.core.event.Event
        if (event is ActivationCodeEvent)
            activity.dispatchEvent(event)
        else{
            Log.e("EventManager","Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
