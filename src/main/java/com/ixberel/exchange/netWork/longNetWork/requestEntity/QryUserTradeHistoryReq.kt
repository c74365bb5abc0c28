/*
 * Holds the same mutable paging defaults (page 1, size 10) as the order-history request, with
 * UserTradeHistoryParams filters.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryUserTradeHistoryReq(
    var current_page: Int? = 1,
    var page_size: Int? = 10,
    val params: UserTradeHistoryParams
) : BaseEntity()
