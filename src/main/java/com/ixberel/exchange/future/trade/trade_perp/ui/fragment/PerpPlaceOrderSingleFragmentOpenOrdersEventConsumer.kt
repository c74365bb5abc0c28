/*
 * Acts as an RxJava Consumer that routes events by type. OpenOrdersDataEvent instances go to the
 * handler lambda, and any other event is logged as a mismatch and passed on to the fragment.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.trade.placeorder.OpenOrdersDataEvent
import io.reactivex.rxjava3.functions.Consumer

class PerpPlaceOrderSingleFragmentOpenOrdersEventConsumer<T>(
    private val fragment: PerpPlaceOrderSingleFragment,
    private val handler: (OpenOrdersDataEvent) -> Unit
) : Consumer<Event> {
    override fun accept(receivedEvent: Event) {
        if (receivedEvent !is OpenOrdersDataEvent) {
            Log.e(
                "Event type mismatch!!!!",
                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
            )
            // A mismatched event is not dropped: fragment.handleEvent still receives it, and the
            // handler lambda is skipped.
            fragment.handleEvent(receivedEvent)
            return
        }
        handler(receivedEvent)
    }
}
