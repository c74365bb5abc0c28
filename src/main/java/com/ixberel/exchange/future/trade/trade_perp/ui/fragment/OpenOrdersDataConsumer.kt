/*
 * An RxJava Consumer that casts each emitted item to Event and then sends it down one of two paths
 * by its runtime type.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.trade.placeorder.OpenOrdersDataEvent
import io.reactivex.rxjava3.functions.Consumer

// Passes open order events to the action; other events go to the fragment's default handling.
class OpenOrdersDataConsumer<T>(
    val fragment: PerpPlaceOrderBilateralFragment,
    val action: PerpPlaceOrderBilateralAction
) : Consumer<Any> {

    override fun accept(o: Any) {
        // The cast throws ClassCastException for any item that is not an Event, so only Event
        // subtypes reach the type check.
        val event = o as Event
        if (event !is OpenOrdersDataEvent) {
            // A mismatch is logged as an error and the event is still passed to handleEvent, so it
            // is not dropped.
            Log.e("Event type mismatch!!!!", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            fragment.handleEvent(event)
        } else {
            action.invoke(event)
        }
    }
}
