package com.ixberel.exchange.baseConfig

/** Kind of reward: a bonus or a trial fund. */
enum class RewardsType {
    bonus, trailFund
}
