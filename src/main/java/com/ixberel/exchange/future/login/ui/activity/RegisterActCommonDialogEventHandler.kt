/*
 * Passes each event it receives to the registration activity's dispatchEvent.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActCommonDialogEventHandler(private val activity: RegisterAct) : Consumer<Event> {

    override fun accept(event: Event) {
        if (event is CommonNewDialogEvent) {
            activity.dispatchEvent(event)
        } else {
            Log.e(
                "EventManager",
                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
            )
            activity.dispatchEvent(event)
        }
    }
}
