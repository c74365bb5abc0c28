/*
 * Request with offset in the constructor and optional partnerId, email, account and rank filters;
 * count defaults to 10.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class QueryPartnerListReq(
    var offset: Int? = 1,
) : BaseEntity() {
    var count: Int? = 10
    var partnerId: String? = null
    var email: String? = null
    var account: String? = null
    var rank: Int? = null
}
