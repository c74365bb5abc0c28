/*
 * Request keyed by portfolio id with a nullable, reassignable order id. Because instrumentName and
 * positionId are declared in the body, equals, hashCode, toString and copy ignore them.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 查询交易历史
 */
data class QryTradeHistoryByIDNewReq(
    val portfolioId: String,
    var orderId: String?
) : BaseEntity() {
    var instrumentName: String? = null
    var positionId: String? = null
}
