/*
 * Request with paging plus optional parent, email, level, account and time filters.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * As the only constructor property, offset alone drives equals, hashCode and copy.
 */
data class PartnerSpotCommissionStatisticsReq(
    var offset: Int? = 1,
) : BaseEntity() {
    var count: Int? = 10
    var parentPartnerId: String? = null
    var email: String? = null
    var parentLevel: Int? = null
    var account: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
}
