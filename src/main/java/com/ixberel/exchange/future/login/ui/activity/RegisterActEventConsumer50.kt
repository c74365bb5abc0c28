/*
 * Forwards each CodeSendTFADialogEvent to the activity's dispatchEvent. Any other event type also
 * reaches dispatchEvent, but only after an error saying the EventManager filtering should be
 * checked is logged.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.presentation.viewevents.CodeSendTFADialogEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActEventConsumer50<T : Any>(private val activity: RegisterAct) : Consumer<T> {
    override fun accept(t: T) {
        // An item that is not an Event throws ClassCastException before either branch runs.
        val event = t as com.ixberel.exchange.core.event.Event
        if (event is CodeSendTFADialogEvent)
            activity.dispatchEvent(event)
        else{
            Log.e("EventManager","Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
