/*
 * Sends a GoogleChooseCountyEvent to the supplied callback instead of to the activity. Any other
 * value is logged as a filter error, cast to Event and passed to RegisterAct.dispatchEvent.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.GoogleChooseCountyEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActGoogleChooseCountyEventHandler56<T : Any>(
    val activity: RegisterAct,
    val callback: RegisterEventHandler
) : Consumer<Any> {
    override fun accept(it: Any) {
        if (!(it is GoogleChooseCountyEvent)) {
            val msg =
                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
            Log.e("EventManager", msg)
            activity.dispatchEvent(it as Event)
            return
        }
        // Only matching events reach the callback, and mismatched ones never do.
        callback(it)
    }
}
