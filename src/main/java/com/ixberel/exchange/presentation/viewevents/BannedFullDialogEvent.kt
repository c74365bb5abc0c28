/*
 * Dialog event for a ban notice; banType defaults to 0 and the origin class stays null until set.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent

class BannedFullDialogEvent : DialogEvent() {
    var sourceClass: Class<*>? = null
    var banType : Int = 0
    override fun getFromClass(): Class<*>? {
        return sourceClass
    }
}
