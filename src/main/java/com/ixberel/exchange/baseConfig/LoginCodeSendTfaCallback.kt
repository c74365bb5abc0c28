/*
 * Relays the action, safe flag and autoSend flag from the login TFA code dialog to the event's
 * onSend, in that order, if it is set.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.LoginCodeSendTFAEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginCodeSendTFADialog

class LoginCodeSendTfaCallback (private val event: LoginCodeSendTFAEvent): LoginCodeSendTfaEventHandler {
    override fun event(action: String, safe: Boolean, autoSend: Boolean) {
        event.onSend?.invoke(action,safe,autoSend)
    }
}
