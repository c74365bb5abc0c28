/*
 * Per-user row of totals, trade and login times, and contact fields, all stored as Strings.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * All thirteen properties are non-null Strings, so this type cannot hold a missing value as null.
 */
data class TotalInfoItem(
    val bonusAmount: String,
    val commissionContributeAmount: String,
    val depositAmountUsdt: String,
    val feeAmount: String,
    val lastLoginTime: String,
    val lastTradeTime: String,
    val realCoinFeeAmount: String,
    val realFeeAmount: String,
    val remark: String,
    val turnOverAmount: String,
    val userEmail: String,
    val userUid: String,
    val withdrawAmountUsdt: String
):BaseEntity()
