/*
 * Acts as an RxJava Consumer that passes each received event to ChartInfoAct.dispatchEvent,
 * expecting only TradeSelectCoinEvent.
 */
package com.ixberel.exchange.future.chart.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import io.reactivex.rxjava3.functions.Consumer

class ChartInfoActTradeSelectCoinConsumer(private val activity: ChartInfoAct) : Consumer<Event> {
    override fun accept(event: Event) {
        if (event is TradeSelectCoinEvent) {
            activity.dispatchEvent(event)
        } else {
            // Any other event type is logged under the EventManager tag and then dispatched
            // anyway, so an upstream filter mistake loses nothing.
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
