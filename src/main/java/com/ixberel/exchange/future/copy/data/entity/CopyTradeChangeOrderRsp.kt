/*
 * Reply to an order change; either returned id may be null.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTradeChangeOrderRsp(
    val orderId:String?,
    val customOrderId:String?
):BaseEntity()
