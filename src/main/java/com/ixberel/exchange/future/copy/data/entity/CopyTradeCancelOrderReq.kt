/*
 * Holds a portfolio id fixed at construction, plus optional instrument, order id and order-type
 * list set afterwards.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradeCancelOrderReq(
    val portfolioId: String
) : BaseEntity() {
    /**
     * These vars are left out of the data-class equals, hashCode and copy, which cover only
     * portfolioId.
     */
    var instrumentName: String? = null
    var orderId: String? = null
    var perpetualOrderType: ArrayList<String>? = null
}
