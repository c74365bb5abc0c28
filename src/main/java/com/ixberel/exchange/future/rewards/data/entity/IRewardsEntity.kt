package com.ixberel.exchange.future.rewards.data.entity

/**
 * 奖励实体的标记接口
 */
interface IRewardsEntity {
}
