/*
 * Request holding the wallet type and source coin, both as strings.
 */
package com.ixberel.exchange.future.withdraw_deposit.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ConvertAvaibleReq(
    val walletType: String,
    val fromCoinType: String
) : BaseEntity()
