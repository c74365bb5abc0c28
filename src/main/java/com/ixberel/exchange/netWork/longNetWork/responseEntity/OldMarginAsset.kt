/*
 * Holds the same thirteen margin figures as MarginAssetOld, but every one is non-null and the
 * class is Serializable.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

/**
 * Parameters are in alphabetical order, so positional construction does not match MarginAssetOld's
 * order.
 */
data class OldMarginAsset(
    val available: String,
    val borrowed: String,
    val canborrow: String,
    val coin_leverage: String,
    val coin_type: String,
    val current_mark_price: String,
    val daily_interest_rate: String,
    val debt: String,
    val freeze: String,
    val interest_owed: String,
    val max_transfer: String,
    val net: String,
    val total: String
) : BaseEntity(), Serializable
