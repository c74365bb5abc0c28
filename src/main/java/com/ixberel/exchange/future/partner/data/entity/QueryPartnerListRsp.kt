/*
 * Wraps one page of partner list results: the QueryPartnerListItem rows plus paging counters.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class QueryPartnerListRsp(
    val count: Int,
    val data: List<QueryPartnerListItem>,
    val offset: Int,
    val total: Int,
    val totalPage: Int
):BaseEntity()
