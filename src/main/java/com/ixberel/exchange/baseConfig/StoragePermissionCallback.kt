/*
 * Receives a permission result as an RxJava Consumer, casts it to Boolean, logs it and passes it
 * to the event's callback, if one is set.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent

import io.reactivex.rxjava3.functions.Consumer

internal class StoragePermissionCallback<T : Any>(private val event: StoragePermissionEvent) : Consumer<T> {
    override fun accept(t: T) {
        // The cast throws ClassCastException for any value that is not a Boolean.
        val allow = t as Boolean
        LogUtil.logMessage("checkPermissionEvent: result allow==$allow")
        event.callback?.invoke(allow)
    }
}
