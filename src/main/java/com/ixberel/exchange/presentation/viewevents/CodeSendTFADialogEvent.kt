package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.login.ui.viewmodle.TfaPasskeyAction
import app.async.LazyValueProvider

class CodeSendTFADialogEvent() : DialogEvent() {
    constructor(sourceClass: Class<*>?) : this() { this.sourceClass = sourceClass }
    var sourceClass: Class<*>? = null
    var confirmAction: TfaPasskeyAction? = null
    var dismissAction: LazyValueProvider? = null
    /**
     * dismissable defaults to false, and the other fields stay null until the sender assigns them.
     */
    var dismissable: Boolean = false

    override fun getFromClass(): Class<*>? {
        return sourceClass
    }
}
