/*
 * Routes events from an RxJava subscription. A WSReConnectEvent goes to the SpotTradeHandler; any
 * other Event is logged as a type mismatch and handed to the fragment's handleEvent.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.util.Log
import com.ixberel.exchange.presentation.viewevents.WSReConnectEvent
import io.reactivex.rxjava3.functions.Consumer

class WsReconnectConsumer(private val fragment: SpotTradeFragment, private val handler: SpotTradeHandler) : Consumer<Any> {

    override fun accept(t: Any) {
        // An argument that is not an Event makes this cast throw ClassCastException.
        val event = t as com.ixberel.exchange.core.event.Event
        if (event is WSReConnectEvent) {
            handler.invoke(event)
        } else {
            Log.e(
                "Event type mismatch!!!!",
                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
            )
            fragment.handleEvent(event)
        }
    }

}
