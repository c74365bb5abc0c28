/*
 * Builds a Predicate that is true only while StoragePermissionEvent is absent from the activity's
 * ignored events; it does not read the tested event itself.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import io.reactivex.rxjava3.functions.Predicate

fun handleEvent34(
    activity: LoginAct,
) = Predicate<Event> {
    !activity.getIgnoredEvents().contains(StoragePermissionEvent::class.java)
}
