/*
 * Requests the contact-address view for an optional address; it is a plain view event, not a
 * dialog event.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class ContactAddressDialogEvent(
    from: Class<*>,
    val address: String?,
) : ViewEvent() {
    private val sourceClass: Class<*> = from
    override fun getFromClass(): Class<*> {
        return sourceClass
    }
}
