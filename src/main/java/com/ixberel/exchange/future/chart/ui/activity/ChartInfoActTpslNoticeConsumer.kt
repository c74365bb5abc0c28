/*
 * Acts as an RxJava Consumer that forwards each received event to ChartInfoAct.dispatchEvent,
 * expecting only TpslNoticeTipEvent.
 */
package com.ixberel.exchange.future.chart.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.views.kLine.orderline.positionLine.TpslNoticeTipEvent
import io.reactivex.rxjava3.functions.Consumer

class ChartInfoActTpslNoticeConsumer(private val activity: ChartInfoAct) : Consumer<Event> {
    override fun accept(event: Event) {
        if (event is TpslNoticeTipEvent) {
            activity.dispatchEvent(event)
        } else {
            // A non-matching type is logged as an EventManager filtering error yet still
            // dispatched, so the event reaches the activity either way.
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
