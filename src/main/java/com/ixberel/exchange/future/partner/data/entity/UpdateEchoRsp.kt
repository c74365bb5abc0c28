/*
 * Holds partner and commission fields as strings on a BaseEntity; only perpetualApiCommission is
 * nullable, so every other field must be supplied.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class UpdateEchoRsp(
    val bdAccount: String,
    val bdPartnerId: String,
    val email: String,
    val highest: String,
    val minimumCommission: String,
    val partnerId: String,
    val perpetualCommission: String,
    val serviceChargeCommission: String,
    val spotCommission: String,
    val perpetualApiCommission: String?,
) : BaseEntity()
