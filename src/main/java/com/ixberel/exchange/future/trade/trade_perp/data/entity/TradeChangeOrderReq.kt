/*
 * Request to change an existing order, keyed by order_id.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class TradeChangeOrderReq(
    val order_id: String
):BaseEntity(){
    /**
     * These body vars default to null and are left out of the data class's equals, hashCode and
     * copy.
     */
    var amount: String? = null
    var price: String? = null
    var trigger_price: String? = null
    var trigger_price_type: Int? = null
}
