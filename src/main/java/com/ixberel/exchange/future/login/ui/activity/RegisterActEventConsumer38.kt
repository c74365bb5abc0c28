/*
 * Routes a RegisteSuccessEvent to the given RegisterEventHandler rather than to the activity. Any
 * other event is logged as an error and then passed to the activity's dispatchEvent.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.util.Log
import com.ixberel.exchange.presentation.viewevents.RegisteSuccessEvent
import io.reactivex.rxjava3.functions.Consumer

class RegisterActEventConsumer38<T : Any>(private val activity: RegisterAct, private val handler: RegisterEventHandler) : Consumer<T> {
    override fun accept(t: T) {
        val event = t as com.ixberel.exchange.core.event.Event
        if (event is RegisteSuccessEvent)
        // The handler is invoked as a function, with the event as its only argument.
        handler(event)
        else{
            Log.e("EventManager","Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
            activity.dispatchEvent(event)
        }
    }
}
