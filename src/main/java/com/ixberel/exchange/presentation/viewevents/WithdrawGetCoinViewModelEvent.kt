package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class WithdrawGetCoinViewModelEvent : Event {
    override var fromClass: Class<*>? = null

    var coinId: String? = null
    var text: String? = null

    /**
     * The target reflects text, not coinId, and both start null.
     */
    override val target: String?
        get() = text
}
