/*
 * Holds a bonus activity response whose fields are all nullable and default to null, with amounts
 * and rates kept as strings.
 */
package com.ixberel.exchange.future.rewards.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Also implements the empty IRewardsEntity marker.
 */
data class BonusActivityRsp(
    val limitAmount: String? = null,
    val rate: String? = null,
    val useRate: String? =null,
    val claimed: String? = null,
    val total: String? = null,
    val unClaimAmount: String? = null,
    val netDeposit: String? = null,
    val bonusType: Int? = null,
    val enable: Boolean? = null,
    val reachVolume: Boolean? = null,
    val currentTurnover: String? = null,
    val volumeThreshold: String? = null,
    ) :BaseEntity(),IRewardsEntity
