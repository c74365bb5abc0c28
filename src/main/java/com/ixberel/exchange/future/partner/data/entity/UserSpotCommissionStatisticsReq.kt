/*
 * Request with offset and count defaults plus optional uid, account and time filters.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class UserSpotCommissionStatisticsReq(
    var offset: Int? = 1,
) : BaseEntity() {
    var count: Int? = 10
    var uid: String? = null
    var account: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    /**
     * Unlike the other filters, this one starts as "PERPETUAL" rather than null.
     */
    var sourceType: String? = "PERPETUAL"
}
