package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

/**
 * Both target and fromClass always read as null.
 */
class MarketSearchViewModelEvent  : Event {
    override val target: String?
        get() = null
    override val fromClass: Class<*>?
        get() = null
}
