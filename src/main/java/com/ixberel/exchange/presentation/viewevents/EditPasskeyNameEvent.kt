/*
 * Dialog event for renaming a passkey: name holds the current name, newName starts null until it
 * is set, and the dispatcher is optional.
 */
package com.ixberel.exchange.presentation.viewevents

import R.CallbackDispatcher
import com.ixberel.exchange.core.event.DialogEvent

class EditPasskeyNameEvent(
    from: Class<*>,
    val name: String?
) : DialogEvent() {
    private val sourceClass: Class<*> = from
    var dispatcher: CallbackDispatcher? = null
    var newName: String? = null
    override fun getFromClass(): Class<*> {
        return sourceClass
    }
}
