/*
 * Implements CodeSendTfaEventHandler by passing the action string and safe flag unchanged to the
 * event's confirmAction, when that is set.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.CodeSendTFADialogEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CodeSendTFADialog

class CodeSendTfaCallback (private val event: CodeSendTFADialogEvent): CodeSendTfaEventHandler  {
    override fun event(action: String, safe: Boolean) {

        event.confirmAction?.invoke(action,safe)

    }
}
