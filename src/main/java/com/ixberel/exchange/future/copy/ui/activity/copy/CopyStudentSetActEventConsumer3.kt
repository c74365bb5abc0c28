/*
 * Takes ShowMessageUtilEvent items from the third subscription and hands each one to the owning
 * activity's dispatchEvent.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy

import android.util.Log
import com.ixberel.exchange.core.event.Event
import io.reactivex.rxjava3.functions.Consumer

class CopyStudentSetActEventConsumer3(val activity: CopyStudentSetAct) : Consumer<Any> {
    override fun accept(t: Any) {
        val event = t as Event
        if (event is com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent) {
            activity.dispatchEvent(event)
        } else {
            Log.e(
                "EventManager",
                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
            )
            activity.dispatchEvent(event)
        }
    }
}
