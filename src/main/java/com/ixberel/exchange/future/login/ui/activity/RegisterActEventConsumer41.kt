/*
 * Forwards each SelectMobileCodeEvent to the activity's dispatchEvent. Events of any other type
 * are dispatched as well, but only after an error about the EventManager filtering is logged.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.presentation.viewevents.SelectMobileCodeEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActEventConsumer41<T : Any>(private val activity: RegisterAct) : Consumer<T> {
    override fun accept(t: T) {
        // A non-Event item throws ClassCastException before it reaches either branch.
        val event = t as com.ixberel.exchange.core.event.Event
        if (event is SelectMobileCodeEvent)
            activity.dispatchEvent(event)
        else{
            Log.e("EventManager","Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
