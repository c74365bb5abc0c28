/*
 * An event that always reports PerpetualTradeFragment as its source; message is a val initialised
 * to null, so getTarget always returns null.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment

class PerpPositionChangedEvent: Event {
    override fun getTarget(): String? = message
    override fun getFromClass(): Class<*>? = PerpetualTradeFragment::class.java

    val message: String? = null
}
