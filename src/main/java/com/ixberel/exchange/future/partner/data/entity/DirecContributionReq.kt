/*
 * Request with a required orderBy; filters and paging are set on it afterward.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class DirecContributionReq(
    var orderBy: String?,
) : BaseEntity() {
    /**
     * Body fields stay out of the data class equals, hashCode and copy.
     */
    var userUid: String? = null
    var userEmail: String? = null
    var remark: String? = null
    var beginTime: Long? = null
    var endTime: Long? = null
    var count: Int = 10
    var offset: Int = 1
}
