/*
 * Consumer that forwards each received event to DemoViewModel2.handleEvent, first casting it to
 * Event and logging an error when it is not a DemoViewModelEvent.
 */
package com.ixberel.exchange.demo.ui.viewmodel

import android.util.Log

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.DemoViewModelEvent

import io.reactivex.rxjava3.functions.Consumer

class DemoViewModel2EventConsumer(val viewModel: DemoViewModel2) : Consumer<Any> {
    override fun accept(event: Any) {
        // The cast throws ClassCastException for any value that is not an Event, so such values
        // never reach handleEvent.
        event as Event
        if (event is DemoViewModelEvent) {
            viewModel.handleEvent(event)
        } else {
            //if this print to screen . you need check your EventManager on function
            Log.e(
                "Event type mismatch!!!!",
                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
            )
            // After logging, a mismatched event is still forwarded, so handleEvent receives every
            // Event whatever its type.
            viewModel.handleEvent(event)
        }

    }
}
