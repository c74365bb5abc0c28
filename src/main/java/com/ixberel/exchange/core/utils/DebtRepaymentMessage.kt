package com.ixberel.exchange.core.utils

/** Texts of the debt repayment notices. */
object DebtRepaymentMessage {
    const val DebtRepaymentTitle = "DebtRepayment"
    /** Callback of the open debt repayment dialog; nothing registers one yet, the dialog clears it when its view goes. */
    var callback: (() -> Unit)? = null
    fun unregisterCallback() { callback = null }
}
