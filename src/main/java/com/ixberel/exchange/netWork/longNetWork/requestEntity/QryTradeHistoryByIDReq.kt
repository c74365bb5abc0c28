/*
 * Carries a trade-history query for the single non-null order_id it holds.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryTradeHistoryByIDReq(val order_id: String):BaseEntity()
