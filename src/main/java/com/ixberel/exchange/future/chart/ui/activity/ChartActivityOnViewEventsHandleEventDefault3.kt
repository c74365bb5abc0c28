/*
 * RxJava consumer that gives ShowMessageUtilEvent events to an optional child handler and
 * otherwise falls back to the activity's eventRouter.
 */
package com.ixberel.exchange.future.chart.ui.activity

import android.util.Log
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import io.reactivex.rxjava3.functions.Consumer

//region ==========instance==========
class ChartActivityOnViewEventsHandleEventDefault3<T>(val activity: BaseActivity2, val handleByChild: ((Event) -> Unit)?): Consumer<Event> {
    override fun accept(receivedEvent: Event) {
        if (receivedEvent is ShowMessageUtilEvent) {
            val handle = handleByChild?.invoke(receivedEvent)
            // The handler returns Unit, so handle is null only when handleByChild is null; a
            // supplied handler replaces eventRouter.
            if (handle == null)
                activity.eventRouter(receivedEvent)
        } else {
            // Any other event type is logged as an error and still routed.
            Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
            activity.eventRouter(receivedEvent)
        }
    }
}
//endregion
