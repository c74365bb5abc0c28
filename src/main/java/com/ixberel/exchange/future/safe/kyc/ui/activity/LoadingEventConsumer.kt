/*
 * Forwards LoadingEvent items from the subscription set up in KycUploadVideoAct.onViewEvents to
 * the activity's dispatchEvent, and logs any other Event type before dispatching it too.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import io.reactivex.rxjava3.functions.Consumer

class LoadingEventConsumer(val activity: KycUploadVideoAct): Consumer<Any> {

    override fun accept(receivedEvent: Any) {
        // Input that is not an Event makes this cast throw before any dispatch.
        receivedEvent as Event
        if (receivedEvent is LoadingEvent) {
            activity.dispatchEvent(receivedEvent)
        } else {
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(receivedEvent)
        }
    }
}
