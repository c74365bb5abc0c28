/*
 * Holds one partner statistics record as an immutable value: its amounts are kept as String, while
 * flag and grade are Int.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * counterUid is the only nullable field, so every other value must be supplied when the record is
 * constructed.
 */
data class PartnerStatisticsItem(
    val baseFee: String,
    val bonusAmount: String,
    val commissionContributeAmount: String,
    val counterUserEmail: String,
    val feeAmount: String,
    val flag: Int,
    val futureCommission: String,
    val grade: Int,
    val parentUsername: String,
    val counterUid: String?,
    val partnerId: String,
    val partnerUsername: String,
    val perpetualCommission: String,
    val realCoinFeeAmount: String,

    val realFeeAmount: String,
    val spotCommission: String,
    val turnOverAmount: String
):BaseEntity()
