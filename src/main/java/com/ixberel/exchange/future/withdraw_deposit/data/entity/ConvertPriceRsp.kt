/*
 * Holds a quoted price and its inverse, both kept as strings.
 */
package com.ixberel.exchange.future.withdraw_deposit.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ConvertPriceRsp(
    val price: String,
    val inversePrice: String,
) : BaseEntity()
