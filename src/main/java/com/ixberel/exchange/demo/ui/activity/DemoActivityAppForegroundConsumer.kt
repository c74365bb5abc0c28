/*
 * RxJava Consumer of Event values whose accept checks each event's type for AppForegroundEvent;
 * other event types skip the branch.
 */
package com.ixberel.exchange.demo.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.AppForegroundEvent
import io.reactivex.rxjava3.functions.Consumer

class DemoActivityAppForegroundConsumer<T> : Consumer<Event> {
    override fun accept(receivedEvent: Event) {
        if (receivedEvent is AppForegroundEvent) {
        }
    }
}
