package com.ixberel.exchange.core.utils

/** Texts of the debt repayment notices. */
object DebtRepaymentMessage {
    const val DebtRepaymentTitle = "DebtRepayment"
}
