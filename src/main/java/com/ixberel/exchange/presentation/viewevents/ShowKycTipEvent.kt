/*
 * View event whose tip text is private and exposed only through getTarget, possibly null.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class ShowKycTipEvent(private val fromClass: Class<*>, private val tipText: String?): ViewEvent() {
    override fun getFromClass(): Class<*> = fromClass

    override fun getTarget(): String? = tipText
}
