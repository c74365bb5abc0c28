/*
 * Paged response carrying AdjustHisItem rows with count, offset, total and totalPage counters.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AdjustHisRsp(
    val count: Int,
    val data: List<AdjustHisItem>,
    val offset: Int,
    val total: Int,
    val totalPage: Int
):BaseEntity()
