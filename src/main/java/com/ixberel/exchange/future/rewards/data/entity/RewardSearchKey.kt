/*
 * Holds a nullable rank and type that can be reassigned after construction.
 */
package com.ixberel.exchange.future.rewards.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class RewardSearchKey(
    var rank : String?,
    var type : String?
) : BaseEntity()
