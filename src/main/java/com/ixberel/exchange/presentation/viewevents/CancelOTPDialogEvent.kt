/*
 * Dialog event for cancelling OTP with optional confirm and cancel actions whose results may be
 * any value or null.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent

class CancelOTPDialogEvent() : DialogEvent() {
    /**
     * Runs after the property defaults, so the given class is the one kept.
     */
    constructor(sourceClass: Class<*>?) : this() { this.sourceClass = sourceClass }
    var sourceClass: Class<*>? = null
    var confirmAction: (() -> Any?)? = null
    var cancelAction: (() -> Any?)? = null
    override fun getFromClass(): Class<*>? {
        return sourceClass
    }
}
