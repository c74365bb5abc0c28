/*
 * Routes events from an Rx stream: open-orders data events go to the handler, and any other event
 * is logged and passed to the fragment's general handleEvent.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.util.Log

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.trade.placeorder.OpenOrdersDataEvent

import io.reactivex.rxjava3.functions.Consumer

class OpenOrdersEventConsumer<T : Any>(private val frg: TeacherOrderEntryFrg, private val handler: TeacherOrderEntryHandler) : Consumer<Any> {
    override fun accept(t: Any) {
        // Any item that is not an Event throws ClassCastException here.
        val event: Event = t as Event
        if (event is OpenOrdersDataEvent) {
            handler.invoke(event)
        } else {
            Log.e("Event type mismatch!!!!", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            frg.handleEvent(event)
        }
    }
}
