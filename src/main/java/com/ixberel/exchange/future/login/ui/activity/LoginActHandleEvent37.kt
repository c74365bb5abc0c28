/*
 * Builds a Predicate that is true only while EmailInputEvent is absent from the activity's ignored
 * events, and it checks the set again on each test.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import io.reactivex.rxjava3.functions.Predicate

fun handleEvent37(
    activity: LoginAct,
) = Predicate<Event> {
    !activity.getIgnoredEvents().contains(EmailInputEvent::class.java)
}
