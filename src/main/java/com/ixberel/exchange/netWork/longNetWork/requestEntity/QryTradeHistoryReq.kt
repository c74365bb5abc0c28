/*
 * Carries a trade-history query in which both the Int count and the instrument_name are required.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryTradeHistoryReq(
    val count: Int,
    val instrument_name: String
) : BaseEntity()
