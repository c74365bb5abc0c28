/*
 * Sends registration-success events to the RegisterEventHandler supplied by the caller, not to the
 * activity.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.RegisteSuccessEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActRegisteSuccessEventHandler(
    private val activity: RegisterAct,
    private val handler: RegisterEventHandler
) : Consumer<Event> {

    override fun accept(event: Event) {
        if (event is RegisteSuccessEvent) {
            handler(event)
        } else {
            Log.e(
                "EventManager",
                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
            )
            activity.dispatchEvent(event)
        }
    }
}
