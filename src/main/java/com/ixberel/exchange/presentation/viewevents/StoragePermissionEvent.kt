/*
 * Asks for storage permissions for fromClass; permissions starts as an empty array, and callback,
 * when set, takes a Boolean result.
 */
package com.ixberel.exchange.presentation.viewevents

import android.content.Context
import com.ixberel.exchange.core.event.ViewEvent

class StoragePermissionEvent(@JvmField val fromClass: Class<*>) : ViewEvent() {
    override fun getFromClass() = fromClass
    var permissions: Array<String?> = arrayOfNulls<String>(0)
    var callback: Function1<Boolean, Unit>? = null
}
