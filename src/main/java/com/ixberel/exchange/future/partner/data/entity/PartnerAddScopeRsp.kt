/*
 * Holds the commission limits a partner may set, mostly as min/max pairs. The commission bounds
 * are strings and the highest-level bounds are Int.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PartnerAddScopeRsp(
    val maxCommission: String,
    val maxHighest: Int,

    val maxServiceChargeCommission: String,
    val maxSpotCommission: String,
    val minSpotCommission: String,
    val minimumCommission: String,

    val minimumHighest: Int,
    val minimumServiceChargeCommission: String,

    val maxPerpetualCommission: String,
    val minPerpApiCommission: String,
    val maxPerpApiCommission: String,
) : BaseEntity()
