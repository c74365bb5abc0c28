/*
 * Carries one page of partner statistics items in an ArrayList, alongside the count, offset, total
 * and totalPage paging numbers.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

import java.util.ArrayList

data class PartnerStatisticsInfoRsp(
    val count: Int,
    val data: ArrayList<PartnerStatisticsItem>,
    val offset: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity()
