/*
 * Holds mutable paging fields, defaulting to page 1 of 10 rows, plus required
 * UserOrderHistoryParams filters.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryUserOrderHistoryReq(
    var current_page: Int? = 1,
    var page_size: Int? = 10,
    val params: UserOrderHistoryParams
) : BaseEntity()
