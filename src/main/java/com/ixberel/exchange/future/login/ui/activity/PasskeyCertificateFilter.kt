/*
 * Lets a stream item pass only while the activity's ignored events do not include the passkey
 * certificate event class.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import io.reactivex.rxjava3.functions.Predicate

class PasskeyCertificateFilter<T : Any>(private val activity: LoginAct): Predicate<T> {
    override fun test(obj: T): Boolean {
        // Items that are not Event make this cast throw. The outcome depends only on the ignored
        // set, not on the item.
        val event = obj as Event
        return !activity.getIgnoredEvents().contains(PasskeyCertificateEvent::class.java)
    }
}
