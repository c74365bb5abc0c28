/*
 * Holds stop-loss and take-profit settings for a copy-trade position; as a data class, equality
 * and hashCode use only the two constructor ids.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradePositionSTPLReq(
    val posId:String?,
    val portfolioId:String?,
) : BaseEntity(){
    var stopLossType:String? = null
    var takeProfitType:String? = null
    var instrumentName:String? = null
    var stopLossPrice:String? = null
    var takeProfitPrice:String? = null
}
