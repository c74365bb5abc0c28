/*
 * Holds the allowed refund rate and base fee ranges as string min/max pairs. It is Serializable so
 * Java serialization can carry it.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

data class PartnerAllowRefundRateRange(
    val minRate: String,
    val maxRate: String,
    val minBaseFee: String,
    val maxBaseFee: String,
) : BaseEntity(), Serializable
