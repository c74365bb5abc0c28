/*
 * Builds a Predicate that is true only while CommonNewDialogEvent is absent from the activity's
 * ignored events, whatever event is being tested.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import io.reactivex.rxjava3.functions.Predicate

fun handleEvent43(
    activity: LoginAct,
) = Predicate<Event> {
    !activity.getIgnoredEvents().contains(CommonNewDialogEvent::class.java)
}
