/*
 * One page of PartnerSpotCommissionItem rows in data, with offset, count, total and totalPage as
 * the paging fields.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PartnerSpotCommissionStatisticsRsp(
    val count: Int,
    val `data`: List<PartnerSpotCommissionItem>,
    val offset: Int,
    val total: Int,
    val totalPage: Int
):BaseEntity()
