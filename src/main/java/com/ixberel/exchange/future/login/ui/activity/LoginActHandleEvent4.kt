/*
 * Builds a Predicate that is true only while ActivationCodeEvent is absent from the activity's
 * ignored events; it does not use the event argument.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.ActivationCodeEvent
import io.reactivex.rxjava3.functions.Predicate

fun handleEvent4(
    activity: LoginAct,
) = Predicate<Event> {
    !activity.getIgnoredEvents().contains(ActivationCodeEvent::class.java)
}
