/*
 * Holds a bonus activity's amounts, rates and turnover as BigDecimal plus a type and flags; enable
 * defaults to true, and only volumeThreshold may be null.
 */
package com.ixberel.exchange.future.rewards.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.math.BigDecimal

data class BonusActivityEntity(
    val limitAmount:BigDecimal,
    val rate:BigDecimal,
    val useRate:BigDecimal,
    val claimed:BigDecimal,
    val total:BigDecimal,
    val unClaimAmount:BigDecimal,
    val netDeposit:BigDecimal,
    val bonusType:Int,
    val enable:Boolean = true,
    val reachVolume:Boolean,
    val currentTurnover:BigDecimal,
    val volumeThreshold:BigDecimal?,
) : BaseEntity()
