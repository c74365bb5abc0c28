package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.BindPhoneDialogAction
import com.ixberel.exchange.core.event.DialogEvent

class BindPhoneVerifyEvent(from: Class<*>) : DialogEvent() {
    private val sourceClass: Class<*> = from
    /**
     * status is an Int that starts at 0.
     */
    var status = 0

    /**
     * Reports a nullable outcome flag, code and phone, and any of the three arguments may be null.
     */
    var onResult: ((isOk: Boolean?, code: String?, phone: String?) -> Unit)? = null

    var dialogAction: BindPhoneDialogAction? = null
    var phoneAction: BindPhoneDialogAction? = null
    var confirmCallback: (() -> Unit)? = null
    /** Gets the area code, phone and code the bind dialog sends. */
    var callback: ((String?, String, String) -> Unit)? = null
    /** Told when the bind request fails, so the dialog can reset. */
    var onFailure: (() -> Unit)? = null
    override fun getFromClass(): Class<*> {
        return sourceClass
    }
}
