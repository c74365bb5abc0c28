/*
 * Forwards each event from the activity's event stream to dispatchEvent, first logging an error
 * when the event is not a CommonNewDialogEvent.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import io.reactivex.rxjava3.functions.Consumer

class ViewEventConsumer(private val activity: PerpTPSLManagerAct) : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(o: Any) {
        // A value that is not an Event throws ClassCastException here.
        val event = o as Event
        if (event !is CommonNewDialogEvent) { //必须filter出是自己的事件， 其他所有事件都执行dispatchEvent
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        } else {
            activity.dispatchEvent(event) //如果是自己的事件 ， 则必须执行下面的dispatchEvent
        }
    }
}
