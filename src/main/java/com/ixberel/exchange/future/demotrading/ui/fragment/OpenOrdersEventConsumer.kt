/*
 * Receives events from an RxJava stream. An OpenOrdersDataEvent goes to the handler callback. Any
 * other event is logged as a type mismatch and still handed to the fragment's handleEvent.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.trade.placeorder.OpenOrdersDataEvent
import io.reactivex.rxjava3.functions.Consumer

class OpenOrdersEventConsumer<T>(val frag: DemoOrderEntryFrg, val callback: DemoOrderEntryHandler) :
    Consumer<T> {
    @Throws(Throwable::class)
    override fun accept(t: T) {
        // This cast checks only the Event class, so a value that is not an Event makes accept
        // throw ClassCastException.
        val event = t as Event<Any?>
        if (event is OpenOrdersDataEvent) {
            callback.invoke(event)
        } else {
            Log.e(
                "Event type mismatch!!!!",
                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
            )
            frag.handleEvent(event)
        }
    }
}
