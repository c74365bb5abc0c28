/*
 * Sends each CommonNewDialogEvent to the activity's dispatchEvent. Other event types are
 * dispatched as well, after an error log asks for the EventManager isInstance filtering to be
 * checked.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActEventConsumer5<T : Any>(private val activity: RegisterAct) : Consumer<T> {
    override fun accept(t: T) {
        // The cast throws ClassCastException for any non-Event item.
        val event = t as com.ixberel.exchange.core.event.Event
        if (event is CommonNewDialogEvent)
            activity.dispatchEvent(event)
        else{
            Log.e("EventManager","Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
