/*
 * A data-free ViewEvent whose source class is always null.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class FloatMarketCoinDataChangedEvent : ViewEvent() {

    override fun getFromClass(): Class<*>? = null
}
