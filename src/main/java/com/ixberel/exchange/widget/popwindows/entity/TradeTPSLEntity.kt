/*
 * Holds take-profit and stop-loss prices with their price types, all starting null, while index
 * starts at -1.
 */
package com.ixberel.exchange.widget.popwindows.entity

import com.ixberel.exchange.baseConfig.StplPriceType

class TradeTPSLEntity {
    var triggerPriceType: StplPriceType? = null
    var price: String? = null
    var priceType: StplPriceType? = null
    var triggerPrice: String? = null
    var index = -1
}
