/*
 * Receives items from the select-event stream and hands each one to CopyTransferAct.dispatchEvent.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import io.reactivex.rxjava3.functions.Consumer

class SelectEventConsumer(private val activity: CopyTransferAct) :
    Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(it: Any) {
        // A value that is not an Event throws ClassCastException here, and RxJava passes it to the
        // subscription's error handler.
        val event = it as Event
        // An event of the wrong type is logged and still dispatched.
        if (!(SelectItemReturnIndexPopEvent::class.java.isInstance(event))) {
            Log.e(
                "EventManager",
                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
            )
            activity.dispatchEvent(event)
            return
        }
        activity.dispatchEvent(event)

    }

}
