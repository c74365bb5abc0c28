/*
 * Holds one page of commission log items along with its paging counts.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PartnerCommissionLogRsp(
    val count: Int,
    val data: ArrayList<PartnerCommissionLogItem>,
    val offset: Int,
    val total: Int,
    val totalPage: Int
):BaseEntity()
