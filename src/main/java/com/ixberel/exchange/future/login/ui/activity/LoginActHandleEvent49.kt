/*
 * Builds a Predicate that is true only while VerifyThreeCodeEvent is absent from the activity's
 * ignored events, and it looks the set up again on every test.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import io.reactivex.rxjava3.functions.Predicate

fun handleEvent49(
    activity: LoginAct,
) = Predicate<Event> {
    !activity.getIgnoredEvents().contains(VerifyThreeCodeEvent::class.java)
}
