/*
 * One partner's spot commission row; all fields but hasSubPartner and identity are Strings, so
 * arithmetic needs parsing first.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Every field is a val, so changing a row means making a new instance, for example with copy().
 */
data class PartnerSpotCommissionItem(
    val account: String,
    val currentDeductionAfterFee: String,
    val currentFee: String,
    val currentIncentiveMoneyDeduction: String,
    val currentTotal: String,
    val currentTradeAmount: String,
    val email: String,
    val hasSubPartner: Boolean,
    val identity: Int,
    val myCommission: String,
    val partnerCommission: String,
    val partnerId: String,
    val perpetualCommission: String,
    val serviceChargeCommission: String,
    val subordinatePartnerTotal: String
):BaseEntity()
