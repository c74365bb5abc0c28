/*
 * Carries one page of commission statistics rows plus the Int counters that place it within all
 * results.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class UserSpotCommissionStatisticsRsp(
    val count: Int,
    val data: List<UserSpotCommissionStatisticsItem>,
    val offset: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity()
