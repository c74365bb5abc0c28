/*
 * Event carrying a coin id and text, where only text serves as the target, so coinId has no effect
 * on getTarget.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class WithdrawGetCoinViewModelEvent : Event {
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass() = fromClass

    var coinId: String? = null
    var text: String? = null

    override fun getTarget(): String? = text
}
