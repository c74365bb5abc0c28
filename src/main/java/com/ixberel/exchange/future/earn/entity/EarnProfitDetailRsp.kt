/*
 * Holds one page of distributed-profit records with the paging counters returned alongside them.
 */
package com.ixberel.exchange.future.earn.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class EarnProfitDetailRsp(
    val count: Int,
    val data: List<EarnProfitItem>,
    val offset: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity()
