/*
 * Reply to a take-profit or stop-loss change, holding only the non-null orderId.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradeChangePerpOrderTpslRsp(
    val orderId:String
):BaseEntity()
