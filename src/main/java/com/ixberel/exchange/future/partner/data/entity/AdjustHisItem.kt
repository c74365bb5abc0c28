/*
 * Immutable record of a creation time, an operator user name and five commission amounts, each
 * held as a String.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AdjustHisItem(
    val createTime: String,
    val minimumCommission: String,
    val operatorUserName: String,
    val perpetualCommission: String,
    val perpetualApiCommission: String,
    val serviceChargeCommission: String,
    val spotCommission: String
) : BaseEntity()
