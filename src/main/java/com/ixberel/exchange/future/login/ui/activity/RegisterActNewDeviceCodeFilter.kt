/*
 * Stream predicate that passes an event only when OrderDetailUtils.containsEventClass, called with
 * the name "it", reports false for NewDeviceCodeEvent.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.presentation.viewevents.NewDeviceCodeEvent
import io.reactivex.rxjava3.functions.Predicate

class RegisterActNewDeviceCodeFilter : Predicate<Event> {
    override fun test(it: Event): Boolean {
        return !OrderDetailUtils.containsEventClass(it, "it", NewDeviceCodeEvent::class.java)
    }
}
