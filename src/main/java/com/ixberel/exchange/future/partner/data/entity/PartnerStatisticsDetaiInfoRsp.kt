/*
 * Holds one partner's statistics detail as a response entity, with every amount kept as a String
 * and the flag and grade fields as Int values.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PartnerStatisticsDetaiInfoRsp(
    val bonusAmount: String,
    val commissionContributeAmount: String,
    val feeAmount: String,
    val flag: Int,
    val grade: Int,
    val parentPartner: String,
    val parentPartnerGrade: Int,
    val realCoinFeeAmount: String,
    val realFeeAmount: String,
    val turnOverAmount: String,
    val userEmail: String,
    val userUid: String
): BaseEntity()
