/*
 * Pairs an instrument name with an integer rank for one edit.
 */
package com.ixberel.exchange.future.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class CollectRankEdit(
    val instrumentName: String,
    val rank: Int
): BaseEntity(), Serializable
