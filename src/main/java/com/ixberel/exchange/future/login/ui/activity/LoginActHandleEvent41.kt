/*
 * Builds a Consumer that passes each event to the LoginAct through dispatchEvent, and a
 * LoginPsdErrorEvent returns right after it is dispatched.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.network.entity.LoginPsdErrorEvent
import io.reactivex.rxjava3.functions.Consumer

fun handleEvent41(
    activity: LoginAct,
) = Consumer<Event> { event: Event ->
    run {
        if (event is LoginPsdErrorEvent) {
            activity.dispatchEvent(event)
            return@Consumer
        }
        // Any other event type is logged as an error here, then dispatched all the same.
        Log.e(
            "EventManager",
            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
        )
        activity.dispatchEvent(event)
    }
}
