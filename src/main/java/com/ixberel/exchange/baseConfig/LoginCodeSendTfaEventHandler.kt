package com.ixberel.exchange.baseConfig

/** Receives the code typed into LoginCodeSendTFADialog, the remember flag and whether it is in email mode. */
interface LoginCodeSendTfaEventHandler {
    fun event(code: String, remember: Boolean, emailMode: Boolean)
}
