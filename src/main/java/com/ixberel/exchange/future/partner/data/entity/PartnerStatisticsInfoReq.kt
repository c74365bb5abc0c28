/*
 * Request taking orderBy up front, with user, grade, name, time and paging filters set later.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PartnerStatisticsInfoReq(
    var orderBy: String?,
) : BaseEntity() {
    var userUid: String? = null
    var counterUserEmail: String? = null
    /**
     * Unlike the other filters, this one is non-null and defaults to false.
     */
    var isLower: Boolean = false
    var grade: Int? = null
    var username: String? = null
    var beginTime: Long? = null
    var endTime: Long? = null
    var count: Int = 10
    var offset: Int = 1
}
