/*
 * Request that selects arbitrage data by a numeric channel id.
 */
package com.ixberel.exchange.future.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class ArbitrageReq(
    val channelId: Int
): BaseEntity(), Serializable
