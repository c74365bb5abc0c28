package com.ixberel.exchange.future.common.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** Fear & greed index value at a time (ms). */
data class FearGreedItem(val timestamp: Long? = null, val value: Int? = null) : BaseEntity()
