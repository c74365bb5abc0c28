/*
 * Builds a Predicate that is true only while NewDeviceCodeEvent is absent from the activity's
 * ignored events; it does not read the event argument.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.NewDeviceCodeEvent
import io.reactivex.rxjava3.functions.Predicate

fun handleEvent46(
    activity: LoginAct,
) = Predicate<Event> {
    !activity.getIgnoredEvents().contains(NewDeviceCodeEvent::class.java)
}
