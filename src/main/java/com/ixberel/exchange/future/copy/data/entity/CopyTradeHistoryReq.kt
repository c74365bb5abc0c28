/*
 * Filters a portfolio's copy-trade history, and only portfolioId is required.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradeHistoryReq (
    val portfolioId:String
): BaseEntity(){
    var instrumentName:String? = null
    var direction:String? = null
    /**
     * Time bounds stay null unless assigned.
     */
    var startTime:Long? = null
    var endTime:Long? = null
}
