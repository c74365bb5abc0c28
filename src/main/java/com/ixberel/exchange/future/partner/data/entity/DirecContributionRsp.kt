/*
 * Bundles a ListRespPageResult with a TotalInfo; both are non-null, immutable references.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class DirecContributionRsp(
    val listRespPageResult: ListRespPageResult,
    val totalInfo: TotalInfo
): BaseEntity()
