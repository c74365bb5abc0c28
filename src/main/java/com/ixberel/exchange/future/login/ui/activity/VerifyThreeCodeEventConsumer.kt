/*
 * Sends every event from a stream to the activity's dispatch. A verify three code event goes
 * straight through, and any other event is first logged as a filtering error.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import io.reactivex.rxjava3.functions.Consumer

class VerifyThreeCodeEventConsumer<T : Any>(private val activity: LoginAct): Consumer<T> {
    override fun accept(obj: T) {
        // Items that are not Event make this cast throw.
        val event = obj as Event

        if (event is VerifyThreeCodeEvent) {
            activity.dispatchEvent(event)
        } else {
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
