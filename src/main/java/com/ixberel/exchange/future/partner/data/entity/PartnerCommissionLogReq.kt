/*
 * Holds the filters and paging values for a partner commission log request.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Only remark drives equals, hashCode, copy and toString; the body properties below are ignored by
 * them.
 */
data class PartnerCommissionLogReq(
    var remark: String?
): BaseEntity() {
    var startDate :Long? = null
    var endDate :Long? = null
    var directUserId :String? = null
    //返佣类型
    var sourceType :String? = null
    var currency :String? = null
    var partnerUserName :String? = null

    var count: Int = 10

    var offset: Int = 1
}
