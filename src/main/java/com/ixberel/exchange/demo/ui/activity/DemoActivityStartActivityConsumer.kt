/*
 * RxJava Consumer of Event values whose accept checks each event's type for StartActivityEvent;
 * other event types skip the branch.
 */
package com.ixberel.exchange.demo.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import io.reactivex.rxjava3.functions.Consumer

class DemoActivityStartActivityConsumer<T> : Consumer<Event> {
    override fun accept(receivedEvent: Event) {
        if (receivedEvent is StartActivityEvent) {
        }
    }
}
