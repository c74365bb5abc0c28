/*
 * Relays show-message events from the AddNewPartnerAct subscription to the activity's
 * dispatchEvent.
 */
package com.ixberel.exchange.future.partner.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import io.reactivex.rxjava3.functions.Consumer

class ShowMessageEventConsumer(private val activity: AddNewPartnerAct)  : Consumer<Any> {
    override fun accept(event: Any) {
        // A non-Event value makes the cast throw, and RxJava routes that to the error handler.
        val event = event as Event
        // A mismatched Event type is logged but still reaches dispatchEvent, the same as in the
        // else branch.
        if (!(event is ShowMessageUtilEvent)) {
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }else{
            activity.dispatchEvent(event)
        }
    }
}
