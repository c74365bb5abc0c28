/*
 * Forwards VerifyThreeCodeEvent items from the activity's event stream to
 * AntiCodeSetupAct.dispatchEvent.
 */
package com.ixberel.exchange.future.safe.anticode

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import io.reactivex.rxjava3.functions.Consumer

class VerifyThreeCodeEventConsumer(val activity: AntiCodeSetupAct) : Consumer<Any> {
    override fun accept(event: Any) {
        // The cast throws ClassCastException when the value is not an Event, and RxJava reports
        // that exception to the subscription's error consumer.
        val receivedEvent = event as Event
        if (receivedEvent !is VerifyThreeCodeEvent) {
            // Any other Event type is logged first and still dispatched, so both branches reach
            // the activity.
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(receivedEvent)
            return
        }
        activity.dispatchEvent(receivedEvent)
    }
}
