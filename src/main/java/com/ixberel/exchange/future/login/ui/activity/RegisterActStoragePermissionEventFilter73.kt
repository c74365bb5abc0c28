/*
 * Predicate for StoragePermissionEvent streams. It casts each value to Event and passes it only
 * when OrderDetailUtils.containsEventClass returns false for StoragePermissionEvent, since the
 * result is inverted.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import io.reactivex.rxjava3.functions.Predicate

class RegisterActStoragePermissionEventFilter73<T> : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return !OrderDetailUtils.containsEventClass((it as Event), "it", StoragePermissionEvent::class.java)
    }
}
