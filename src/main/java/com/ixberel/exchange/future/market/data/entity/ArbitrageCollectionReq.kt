/*
 * Request naming a channel and coin type; channelId is a String.
 */
package com.ixberel.exchange.future.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class ArbitrageCollectionReq(
    val channelId: String,
    val coinType: String
): BaseEntity(), Serializable
