/*
 * Bundles a required portfolioId with an optional orderId that can still be changed after
 * construction.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryCopyTradeHistoryByIDReq(val portfolioId:String,var orderId:String?):BaseEntity(){
    /**
     * Both extra filters start as null until a caller assigns them.
     */
    var instrumentName:String?=null
    var positionId:String?=null
}
