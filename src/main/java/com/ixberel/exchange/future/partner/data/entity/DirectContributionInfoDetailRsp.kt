/*
 * Flat record whose amount fields are all strings, flag and grade ints, and lastLoginTime and
 * lastTradeTime longs.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Every field is non-null and has no default, so each must be supplied when constructing.
 */
data class DirectContributionInfoDetailRsp(
    val assets: String,
    val bonusAmount: String,
    val commissionContributeAmount: String,
    val depositAmountUsdt: String,
    val feeAmount: String,
    val flag: Int,
    val grade: Int,
    val lastLoginTime: Long,
    val lastTradeTime: Long,
    val partner: String,
    val realCoinFeeAmount: String,
    val realFeeAmount: String,
    val turnOverAmount: String,
    val userEmail: String,
    val userUid: String,
    val withdrawAmountUsdt: String
):BaseEntity()
