/*
 * One commission log record, holding the amount, currency, coin type, counterparty, partner and
 * kind as strings, with an Int id and a Long creation time.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class PartnerCommissionLogItem(
    val amount: String,
    val coinType: String,
    val counterUserEmail: String,
    val createTime: Long,
    val currency: String,
    val id: Int,
    val kind: String,
    val partnerUserName: String,
    val remark: String,
    val sourceType: String,
    val userId: String
) : BaseEntity()
