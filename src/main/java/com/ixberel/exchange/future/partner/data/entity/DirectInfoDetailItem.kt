/*
 * Holds one row of the direct detail listing, one per instrument; the amounts are kept as strings
 * rather than parsed numbers.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class DirectInfoDetailItem(
    val commissionContributeAmount: String,
    /** 合约币种 */
    val currency: String,
    val feeCoinType: String,
    val instrumentName: String,
    /** 成交量 */
    val turnOverAmount: String
) : BaseEntity()
