package com.ixberel.exchange.future.rewards.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** Body of the bonus claim (RewardRepository.userBonusClaim): the fields its caller passes. */
data class BonusClaimReq(val isBonus: Boolean, val bonusType: Long?) : BaseEntity()
