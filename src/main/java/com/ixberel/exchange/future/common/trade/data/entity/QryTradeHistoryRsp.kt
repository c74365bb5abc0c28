/*
 * Trade history page holding a nullable count, a has_more flag and a non-null list of trades.
 */
package com.ixberel.exchange.future.common.trade.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade

data class QryTradeHistoryRsp(
    val count: Int?,
    val has_more: Boolean,
    val trades: ArrayList<Trade>
):BaseEntity()
