/*
 * A data-free event whose target and source class are always null.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class MarketSearchViewModelEvent  : Event {
    override fun getTarget(): String? = null
    override fun getFromClass(): Class<*>? = null
}
