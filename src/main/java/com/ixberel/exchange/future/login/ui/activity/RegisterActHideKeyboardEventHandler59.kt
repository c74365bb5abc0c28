/*
 * Passes events to RegisterAct.dispatchEvent. A HideKeyboardEvent is dispatched directly, and any
 * other value is first logged as an error about the EventManager filter.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActHideKeyboardEventHandler59<T : Any>(val activity: RegisterAct) : Consumer<Any> {
    override fun accept(it: Any) {
        // Both branches dispatch the event, and the type check only adds the log line.
        if (!(it is HideKeyboardEvent)) {
            val msg =
                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
            Log.e("EventManager", msg)
            activity.dispatchEvent(it as Event)
            return
        }
        activity.dispatchEvent(it)
    }
}
