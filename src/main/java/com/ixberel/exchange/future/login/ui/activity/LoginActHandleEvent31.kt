/*
 * Builds a Predicate that passes events only while ShowMessageUtilEvent is absent from the
 * activity's ignored events.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import io.reactivex.rxjava3.functions.Predicate

fun handleEvent31(
    activity: LoginAct,
) = Predicate<Event> {
    !activity.getIgnoredEvents().contains(ShowMessageUtilEvent::class.java)
}
