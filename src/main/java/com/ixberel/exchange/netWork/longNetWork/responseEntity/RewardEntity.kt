/*
 * Pairs a reward amount, kept as a string, with its coin and reward type.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.baseConfig.RewardsType
import com.ixberel.exchange.core.entity.BaseEntity

data class RewardEntity(
    val amount: String,
    val coinType: String,
    val rewardsType: RewardsType
):BaseEntity()
