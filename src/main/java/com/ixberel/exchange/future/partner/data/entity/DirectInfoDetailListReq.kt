/*
 * Builds the query for one page of direct detail rows: the user and partner are set at
 * construction, and the other fields filter, sort and page.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class DirectInfoDetailListReq(
    var userUid: String?,
    var partnerId: String?
) : BaseEntity() {
    var currency: String? = null

    var orderBy: String? = null

    /** 每页数据量 */
    var count: Int = 10

    /** 页码 */
    var offset: Int = 1
}
