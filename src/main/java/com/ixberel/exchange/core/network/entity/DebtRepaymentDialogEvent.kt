package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.event.ViewEvent

/** Asks the current screen to show the debt repayment dialog in [status]; posted in the name of [targetCls]. */
class DebtRepaymentDialogEvent(
    val targetCls: Class<*>,
    val status: DebtRepaymentStatus,
    val title: String?,
    val content: String?,
    val callback: () -> Unit = {},
) : ViewEvent() {
    override var from: Class<*> = targetCls
    override fun getTargetClass(): Class<*>? = targetCls
}
