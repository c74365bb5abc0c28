/*
 * Request for one partnerId, with optional currency and orderBy, and paging defaulting to 10 items
 * from offset 1.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PartnerOverViewListReq(
    var partnerId: String,
) : BaseEntity() {
    var currency: String? = null
    var orderBy: String? = null
    var count: Int = 10
    var offset: Int = 1
}
