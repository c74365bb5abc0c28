/*
 * View event with no payload. It only reports the non-null source class and optional key given at
 * construction.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class RecreateActivityEvent(private val fromClass: Class<*>, private val key: String?) : ViewEvent() {

    override fun getKey(): String? {
        return this.key
    }

    override fun getFromClass(): Class<*>? {
        return this.fromClass
    }
}
