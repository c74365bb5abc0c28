/*
 * RxJava Consumer of Event that checks whether each incoming event is a PermissionEvent.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import io.reactivex.rxjava3.functions.Consumer

private class HandleEventConsumer : Consumer<Event> {
    override fun accept(event: Event) {
        if (event is PermissionEvent) {
        }
    }
}
