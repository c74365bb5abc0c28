/*
 * Price-warning request, where type may be null.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class AddPriceWarnReq(
    val symbol: String,
    val value: String,
    val type: Int?
) :
    BaseEntity() {
    /**
     * Set after construction and stays null unless a caller assigns it.
     */
    var symbolId: String? = null
}
