/*
 * Lets a stream item pass only while the activity's ignored events do not include the select
 * mobile code event class.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.SelectMobileCodeEvent
import io.reactivex.rxjava3.functions.Predicate

class SelectMobileCodeFilter<T : Any>(private val activity: LoginAct): Predicate<T> {
    override fun test(obj: T): Boolean {
        // Items that are not Event make this cast throw. The outcome ignores the item's own type.
        val event = obj as Event
        return !activity.getIgnoredEvents().contains(SelectMobileCodeEvent::class.java)
    }
}
