/*
 * Acts as a stream predicate: an event passes only when OrderDetailUtils.checkEventClass, called
 * with the event, "it" and CodeSendTFADialogEvent's class, returns false.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.presentation.viewevents.CodeSendTFADialogEvent
import io.reactivex.rxjava3.functions.Predicate

class RegisterActEventFilter49<T : Any> : Predicate<T> {
    override fun test(t: T): Boolean {
        // A non-Event item throws ClassCastException.
        return !OrderDetailUtils.checkEventClass(t as Event, "it", CodeSendTFADialogEvent::class.java)
    }
}
