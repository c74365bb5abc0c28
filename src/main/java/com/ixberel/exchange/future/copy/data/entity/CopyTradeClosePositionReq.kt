/*
 * Closes one position in a portfolio, found by instrument name and posId.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradeClosePositionReq(
    val portfolioId:String?,
    val instrumentName:String?,
    val posId:String?
):BaseEntity(){
    /**
     * Optional and set after construction, so data-class equality ignores them.
     */
    var price:String? = null
    var amount:String? = null
    var type:String? = null
}
