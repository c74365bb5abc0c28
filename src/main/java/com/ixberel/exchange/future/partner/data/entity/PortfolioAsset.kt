/*
 * Holds one account record of thirteen read-only values: all are strings except the integer
 * identity, and only perpetualApiCommission may be null.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Commission amounts are stored as strings, so any arithmetic on them needs parsing first.
 */
data class PortfolioAsset(

    val account: String,
    val createTime: String,
    val identity: Int,
    val invitationCode: String,
    val kyc: String,
    val newSubordinates: String,
    val parent: String,
    val partnerId: String,
    val perpetualCommission: String,
    val perpetualApiCommission : String?,
    val serviceChargeCommission: String,
    val spotCommission: String,
    val transactionAccount: String,
): BaseEntity()
