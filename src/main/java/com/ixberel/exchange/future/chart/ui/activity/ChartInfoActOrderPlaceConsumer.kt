/*
 * Acts as an RxJava Consumer that passes each received event on to ChartInfoAct.dispatchEvent,
 * expecting only OrderPlaceMethodEvent.
 */
package com.ixberel.exchange.future.chart.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.trade.placeorder.OrderPlaceMethodEvent
import io.reactivex.rxjava3.functions.Consumer

class ChartInfoActOrderPlaceConsumer(private val activity: ChartInfoAct) : Consumer<Event> {
    override fun accept(event: Event) {
        if (event is OrderPlaceMethodEvent) {
            activity.dispatchEvent(event)
        } else {
            // Events of any other type are logged as an EventManager filtering error but still
            // reach dispatchEvent rather than being discarded.
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
