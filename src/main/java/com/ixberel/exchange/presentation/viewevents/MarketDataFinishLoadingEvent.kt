package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.Event

class MarketDataFinishLoadingEvent (from: Class<*>,message:String?): Event {
    /**
     * message and target hold the same value, fixed at construction.
     */
    override val fromClass = from
    val message = message
    override val target = message
}
