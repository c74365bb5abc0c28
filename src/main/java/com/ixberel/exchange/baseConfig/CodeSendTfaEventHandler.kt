package com.ixberel.exchange.baseConfig

/** Receives the code typed into CodeSendTFADialog and whether its checkbox is checked. */
interface CodeSendTfaEventHandler {
    fun event(code: String, checked: Boolean)
}
