/*
 * Acts as a stream predicate: an event passes only when OrderDetailUtils.checkEventClass, called
 * with the event, "it" and LoadingEvent's class, returns false.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import io.reactivex.rxjava3.functions.Predicate

class RegisterActEventFilter31<T : Any> : Predicate<T> {
    override fun test(t: T): Boolean {
        return !OrderDetailUtils.checkEventClass(t as Event, "it", LoadingEvent::class.java)
    }
}
