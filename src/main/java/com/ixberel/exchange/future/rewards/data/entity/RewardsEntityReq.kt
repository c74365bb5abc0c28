package com.ixberel.exchange.future.rewards.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** Page query of rewards and cards: status filter, page offset and, for bonuses, the airdrop type. */
class RewardsEntityReq(var airdropType: String? = null) : BaseEntity() {
    var status: String? = null
    var offset: Int = 1
}
