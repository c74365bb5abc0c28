/*
 * Carries a trade-history reply: a count, an ArrayList of Trade entries and a has_more flag, all
 * non-null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade

data class QryTradeHistoryByCurrencyRsp(
    val count: Int,
    val trades: ArrayList<Trade>,
    val has_more: Boolean
):BaseEntity()
