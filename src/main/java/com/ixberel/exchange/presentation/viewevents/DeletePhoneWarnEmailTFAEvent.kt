/*
 * Dialog event for removing a phone number that carries whether email is bound and whether TFA is
 * enabled, both false by default, and an optional callback.
 */
package com.ixberel.exchange.presentation.viewevents

import app.ui.style.SingletonFactory
import com.ixberel.exchange.core.event.DialogEvent

class DeletePhoneWarnEmailTFAEvent  : DialogEvent() {
    var sourceClass: Class<*>? = null
    var isEmailBound = false
    var isTfaEnabled = false
    var callback : SingletonFactory ? = null
    override fun getFromClass(): Class<*>? {
        return sourceClass
    }
}
