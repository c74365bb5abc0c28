/*
 * Describes an edit to one copy-trade order, found by orderId.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradeChangeOrderReq (
    val portfolioId:String?,
    val orderId:String
):BaseEntity(){
    /**
     * These stay null unless set, and data-class equality and copy ignore them.
     */
    var price:String? = null
    var amount:String? = null
    var triggerPrice:String? = null
    var triggerPriceType:Int? = null
}
