/*
 * Pairs an available amount, kept as a String, with SpotDetail rows.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class KolUserSpotDetailRsp(
    val available: String,
    val spotDetailList: List<SpotDetail>
) : BaseEntity()
