/*
 * Dialog event for email-binding verification. Two dialog actions, a verify-delay action and a
 * callback taking two nullable strings are assigned by the sender after construction and may
 * remain null, so receivers must check each one.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.baseConfig.DialogActionFunction
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.personal.ui.viewmodel.VerifyDelayAction

class BindEmailVerifyEvent : DialogEvent() {
    var sourceClass: Class<*>? = null
    var dialogAction: DialogActionFunction? = null
    var dialogAction2: DialogActionFunction ? = null
    var verifyDelay: VerifyDelayAction? = null
    var callback: ((String?,String?) -> Unit) ? = null
    override fun getFromClass(): Class<*>? {
        return sourceClass
    }
}
