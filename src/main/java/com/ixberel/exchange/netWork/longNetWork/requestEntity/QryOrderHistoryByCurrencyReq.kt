/*
 * Requires a currency with nullable kind, option type, count/offset paging and inclusion flags,
 * while sort_field falls back to "create".
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryOrderHistoryByCurrencyReq(
    val currency: String,
    val kind: String?,
    val option_type: String?,
    val count: Int?,
    val offset: Int?,
    val include_old: Boolean?,
    val include_unfilled: Boolean?,
    val sort_field: String = "create"//	field the orders are sorted by
):BaseEntity()
