package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.trade.placeorder.PositionListDataEvent
import io.reactivex.rxjava3.functions.Consumer

/**
 * EventManager Consumer to handle specific events related to PerpetualTradeFragment.
 *
 * This class filters and handles the PositionListDataEvent, invoking the provided callback.
 */
class PerpetualEventConsumer<T : Any>(private val fragment: PerpetualTradeFragment, private val handler: (PositionListDataEvent) -> Unit) :
    Consumer<T> {
    override fun accept(event: T) {
        // Only PositionListDataEvent reaches the handler; anything else is logged as a filter
        // mismatch and passed to handleEvent, and must be an Event.
        if (event !is PositionListDataEvent) {
            Log.e(
                "Event type mismatch!!!!",
                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
            )
            fragment.handleEvent(event as Event)
        } else {
            handler.invoke(event)
        }
    }
}
