/*
 * Routes each received event: a GoogleChooseCountyEvent goes to the supplied LoginEventHandler,
 * and any other event goes to the login activity's dispatchEvent.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.GoogleChooseCountyEvent
import io.reactivex.rxjava3.functions.Consumer

class GoogleChooseCountyDispatcher(
    private val activity: LoginAct,
    private val handler: LoginEventHandler
) : Consumer<Any> {
    override fun accept(o: Any) {
        // If o is not an Event, this cast throws ClassCastException.
        val event = o as Event
        if (event is GoogleChooseCountyEvent) {
            handler.invoke(event)
        } else {
            // Other event types are logged, then passed to the activity rather than to the
            // handler.
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
