/*
 * Builds a Consumer that passes each event to the LoginAct through dispatchEvent, and a
 * StoragePermissionEvent goes straight through.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import io.reactivex.rxjava3.functions.Consumer

fun handleEvent35(
    activity: LoginAct,
) = Consumer<Event> { event: Event ->
    run {
        if (event is StoragePermissionEvent) {
            activity.dispatchEvent(event)
            return@Consumer
        }
        // Any other type reaches this point, is logged as an error, and is then dispatched the
        // same way.
        Log.e(
            "EventManager",
            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
        )
        activity.dispatchEvent(event)
    }
}
