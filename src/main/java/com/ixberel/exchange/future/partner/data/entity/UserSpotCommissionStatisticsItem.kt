/*
 * Holds one user's row of spot commission statistics; every amount, fee and rate is a String, so
 * any arithmetic needs parsing first.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class UserSpotCommissionStatisticsItem(
    val account: String,
    val deductionAfterFee: String,
    val email: String,
    val fee: String,
    val incentiveMoneyDeduction: String,
    val myCommission: String,
    val partnerCommission: String,
    val tradeAmount: String,
    val uid: String,
    val baseFee:String,
    val perpetualRefundRate:String,
) : BaseEntity()
