/*
 * Sets take-profit and stop-loss prices, each with its type, for the order given by orderId.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradeChangePerpOrderTpslReq(
    val orderId:String,
    val portfolioId:String?,
    val stopLossPrice:String?,
    val stopLossType:Int?,
    val takeProfitPrice:String?,
    val takeProfitType:Int?
):BaseEntity()
