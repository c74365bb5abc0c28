/*
 * Withdrawal fee view event whose target is read from feeInfo on each call, null until set.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class WithdrawFeeDialogEvent : ViewEvent() {
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass
    override fun getTarget(): String? = feeInfo
    var feeInfo: String? = null
}
