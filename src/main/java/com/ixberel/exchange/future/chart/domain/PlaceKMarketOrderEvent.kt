/*
 * Event that carries an optional price and a price type, defaulting to "Market", from a sender
 * class to an optional target.
 */
package com.ixberel.exchange.future.chart.domain

import com.ixberel.exchange.core.event.ViewEvent

class PlaceKMarketOrderEvent(override var from: Class<*>, override var to: String?) :
    ViewEvent() {

    var mPrice: String? = null
    var mPriceType = "Market"


    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setPrice(price: String?, priceType: String): PlaceKMarketOrderEvent {
        mPrice = price
        mPriceType = priceType
        return this
    }

}
