/*
 * Forwards each item from the StartActivityEvent stream of CommunityAct to the activity's
 * dispatchEvent.
 */
package com.ixberel.exchange.future.set.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import io.reactivex.rxjava3.functions.Consumer

class CommunityStartActivityConsumer(private val activity: CommunityAct) : Consumer<Any> {
    override fun accept(t: Any) {
        // A non-Event item makes this cast throw ClassCastException; every Event reaches
        // dispatchEvent, and the else branch only logs an error before forwarding.
        t as Event
        if (t is StartActivityEvent) {
            activity.dispatchEvent(t)
        } else {
            Log.e(
                "EventManager",
                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
            )
            activity.dispatchEvent(t)
        }
    }
}
