package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 查询交易历史
 */
data class QryTradeHistoryByIDReq(
    val order_id:String
): BaseEntity()
