/*
 * Builds a Predicate that is true only while LoginPsdErrorEvent is not among the activity's
 * ignored events, and it reads the set anew on each test.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.network.entity.LoginPsdErrorEvent
import io.reactivex.rxjava3.functions.Predicate

fun handleEvent40(
    activity: LoginAct,
) = Predicate<Event> {
    !activity.getIgnoredEvents().contains(LoginPsdErrorEvent::class.java)
}
