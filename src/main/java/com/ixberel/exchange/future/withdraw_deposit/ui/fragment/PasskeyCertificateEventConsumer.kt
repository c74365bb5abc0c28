/*
 * Routes PasskeyCertificateEvent instances from an RxJava stream to a WithdrawEventHandler; any
 * other event type is logged as an error and passed to the fragment's own handleEvent instead.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment

import android.util.Log
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import io.reactivex.rxjava3.functions.Consumer
import app.withdraw.listeners.WithdrawEventHandler

class PasskeyCertificateEventConsumer(
    val fragment: WithdrawMainPageFragment,
    val handler: WithdrawEventHandler
) : Consumer<Event> {
    override fun accept(event: Event) {
        if (event is PasskeyCertificateEvent) {
            handler.invoke(event)
        } else {
            // Reaching this branch means the upstream filter let through an event of a different
            // type.
            Log.e(
                "Event type mismatch!!!!",
                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
            )
            fragment.handleEvent(event)
        }
    }
}
