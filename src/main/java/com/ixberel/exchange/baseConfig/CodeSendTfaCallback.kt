package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.CodeSendTFADialogEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CodeSendTFADialog

class CodeSendTfaCallback (private val event: CodeSendTFADialogEvent): CodeSendTFADialog.CodeSendCallBack  {
    override fun onCodeSend(action: String?, safe: Boolean?) {

        // Both action and safe may be null and reach the callback unchanged.
        event.callback?.invoke(action,safe)

    }
}
