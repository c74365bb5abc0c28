/*
 * Aggregate bonus, fee and partner amounts, each held as an unparsed String.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class TotalInfo(
    val bonusAmount: String,
    val feeAmount: String,
    val partnerAmount: String,
    val realCoinFeeAmount: String,
    val realFeeAmount: String
):BaseEntity()
