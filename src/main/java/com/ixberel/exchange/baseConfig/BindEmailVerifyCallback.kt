/*
 * Forwards the email and code from the bind-email verify dialog to the event's callback; when that
 * callback is null, nothing happens.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.BindEmailVerifyEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindEmailVerifyDialog

class BindEmailVerifyCallback(private val event: BindEmailVerifyEvent): BindEmailVerifyDialog.CodeSendCallBack {
    override fun onCodeSend(email: String, code: String) {
        event.callback?.invoke(email,code)
    }
}
