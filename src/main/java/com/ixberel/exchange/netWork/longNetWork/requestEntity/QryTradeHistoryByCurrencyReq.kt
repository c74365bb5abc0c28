/*
 * Carries a trade query keyed by a required currency. The start_id/end_id range, count,
 * include_old and sorting are all nullable.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryTradeHistoryByCurrencyReq(
    val currency: String,
    val kind: String?,
    val start_id: String?,
    val end_id: String?,
    val count: Int?,
    val include_old: Boolean?,
    val sorting: String?
) : BaseEntity()
