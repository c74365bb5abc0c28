/*
 * Holds six non-null strings; as a data class, equality compares all six.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class YesterdayRPLRsp(
    val btcCurrency: String,
    val ethCurrency: String,
    val margin: String,
    val perpetual: String,
    val spot: String,
    val wallet: String
) : BaseEntity()
