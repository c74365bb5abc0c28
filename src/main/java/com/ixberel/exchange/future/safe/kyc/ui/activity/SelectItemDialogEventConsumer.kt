/*
 * Receives SelectItemDialogEvent items of any type argument from KycUploadVideoAct's event stream
 * and calls dispatchEvent on the activity for each one, including mismatched events.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import io.reactivex.rxjava3.functions.Consumer

class SelectItemDialogEventConsumer(val activity: KycUploadVideoAct): Consumer<Any> {

    override fun accept(receivedEvent: Any) {
        receivedEvent as Event
        // The star projection is needed because the runtime check cannot see the generic type
        // argument.
        if (receivedEvent is SelectItemDialogEvent<*>) {
            activity.dispatchEvent(receivedEvent)
        } else {
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(receivedEvent)
        }
    }
}
