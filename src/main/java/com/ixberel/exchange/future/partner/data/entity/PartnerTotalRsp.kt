/*
 * Holds five partner total amounts, each a non-null String, in one immutable record.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PartnerTotalRsp(
    val bonusAmount: String,
    val commissionIncomeAmount: String,
    val feeAmount: String,
    val realCoinFeeAmount: String,
    val realFeeAmount: String,
):BaseEntity()
