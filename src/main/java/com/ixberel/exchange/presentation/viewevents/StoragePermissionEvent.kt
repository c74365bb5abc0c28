package com.ixberel.exchange.presentation.viewevents

import android.content.Context
import com.ixberel.exchange.core.event.ViewEvent

class StoragePermissionEvent(override val fromClass: Class<*>) : ViewEvent() {
    /**
     * Starts as an empty array rather than null, but entries may be null.
     */
    var permissions: Array<String?> = arrayOfNulls<String>(0)
    var callback: Function1<Context, Unit>? = null
}
