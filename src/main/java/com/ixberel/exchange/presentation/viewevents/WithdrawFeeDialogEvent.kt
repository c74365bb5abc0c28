package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class WithdrawFeeDialogEvent : ViewEvent() {
    override var fromClass: Class<*>? = null
    /**
     * Mirrors feeInfo on every read, so it is null until feeInfo is set.
     */
    override val target: String?
        get() = feeInfo
    var feeInfo: String? = null
}
