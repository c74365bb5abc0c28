/*
 * Dialog event for an IP-ban warning whose origin class is null until the sender assigns it.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent

class BannedIpWarnDialogEvent : DialogEvent() {
    var sourceClass: Class<*>? = null
    override fun getFromClass(): Class<*>? {
        return sourceClass
    }
}
