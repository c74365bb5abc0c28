/*
 * Pairs an available claim amount with a needed deposit, both strings.
 */
package com.ixberel.exchange.future.rewards.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class EnhancedBonusErrorData(
    val availableClaim : String,
    val needDeposit : String
) : BaseEntity()
