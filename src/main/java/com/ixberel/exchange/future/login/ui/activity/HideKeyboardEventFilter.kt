/*
 * Provides an RxJava predicate that passes an Event only when OrderDetailUtils.containsEventClass,
 * given "it" and the HideKeyboardEvent class, returns false.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import io.reactivex.rxjava3.functions.Predicate

class HideKeyboardEventFilter : Predicate<Event> {

    override fun test(event: Event): Boolean {
        // The negation means a true result drops the event.
        return !OrderDetailUtils.containsEventClass(event, "it", HideKeyboardEvent::class.java)
    }
}
