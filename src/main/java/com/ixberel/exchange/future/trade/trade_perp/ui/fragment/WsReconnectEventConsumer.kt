/*
 * Sends each WSReConnectEvent from an Rx stream to the handler lambda; an event of any other type
 * is logged as an error and forwarded to the fragment's handleEvent.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.util.Log

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.WSReConnectEvent

import io.reactivex.rxjava3.functions.Consumer

class WsReconnectEventConsumer (val fragment: PerpPositionFragment,val handler: (Event) -> Unit) : Consumer<Event> {
    override fun accept(events: Event) {
        if (events is WSReConnectEvent==false){
            Log.e("Event type mismatch!!!!","Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            // The mismatched event still reaches the fragment after the log.
            fragment.handleEvent(events)
        }
        else{
            handler(events)
        }
    }

}
